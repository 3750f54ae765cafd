/*
 * Use case that enrolls the user by handing the registration payload straight to RegisterRepo and
 * returning the resulting course entry; the operator invoke lets the instance be called like a
 * function.
 */
package dev.pelsatia.aida.app.edu.domain.usecase

import dev.pelsatia.aida.app.edu.domain.repo.RegisterRepo
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.RegisterCourseDto

import javax.inject.Inject

class Register @Inject constructor(
    private val registerRepo: RegisterRepo
) {
    suspend operator fun invoke(registerCourseDto: RegisterCourseDto): MyCourseDto {
        return registerRepo.register(registerCourseDto)
    }
}
