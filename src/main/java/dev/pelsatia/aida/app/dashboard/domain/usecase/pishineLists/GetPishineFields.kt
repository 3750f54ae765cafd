/*
 * Use case whose single suspending invoke returns the list of field DTOs from the lists
 * repository, unfiltered.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists

import dev.pelsatia.aida.app.dashboard.domain.repo.PishineListsRepo
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.FieldDto

import javax.inject.Inject

class GetPishineFields
@Inject
constructor(
    private val listsRepo: PishineListsRepo
) {

    suspend operator fun invoke(): List<FieldDto> {
        return listsRepo.getFields()
    }
}
