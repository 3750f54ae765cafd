/*
 * Use case that returns the gender list from ListsRepo.getGenders unchanged; errors from the
 * repository reach the caller.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GenderDto
import javax.inject.Inject

class GetGenders @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<GenderDto> {
        return listsRepo.getGenders()
    }
}
