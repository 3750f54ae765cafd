/*
 * Use case that asks RegisterRepo to withdraw from a course and returns its Boolean result as is.
 */
package dev.pelsatia.aida.app.edu.domain.usecase

import dev.pelsatia.aida.app.edu.domain.repo.RegisterRepo

import javax.inject.Inject

class Withdraw @Inject constructor(
    private val registerRepo: RegisterRepo
) {
    suspend operator fun invoke(courseId: Int): Boolean {
        return registerRepo.withdraw(courseId)
    }
}
