/*
 * Use case that returns the sabt grade list from ListsRepo.getGrades unchanged, not the pishineh
 * grades from PishineListsRepo.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GradeDto
import javax.inject.Inject

class GetGrades @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<GradeDto> {
        return listsRepo.getGrades()
    }
}
