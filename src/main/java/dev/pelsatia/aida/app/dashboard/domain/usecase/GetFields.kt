/*
 * Use case that returns the sabt field list from ListsRepo.getFields unchanged; errors from the
 * repository reach the caller.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.FieldDto
import javax.inject.Inject

class GetFields @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<FieldDto> {
        return listsRepo.getFields()
    }
}
