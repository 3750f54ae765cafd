/*
 * Use case that returns the current user's courses from CourseRepo unchanged; it takes no
 * arguments and holds no state.
 */
package dev.pelsatia.aida.app.edu.domain.usecase

import dev.pelsatia.aida.app.edu.domain.repo.CourseRepo
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.MyCourseDto

import javax.inject.Inject

class ReadMyCourses @Inject constructor(
    private val courseRepo: CourseRepo
) {
    suspend operator fun invoke(): List<MyCourseDto> {
        return courseRepo.readMyCourses()
    }
}
