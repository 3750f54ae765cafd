/*
 * Use case whose single suspending invoke returns the list of organization DTOs from the lists
 * repository, without filtering or mapping.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists

import dev.pelsatia.aida.app.dashboard.domain.repo.PishineListsRepo
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.OrganizationDto

import javax.inject.Inject

class GetPishineOrganizations
@Inject
constructor(
    private val listsRepo: PishineListsRepo
) {

    suspend operator fun invoke(): List<OrganizationDto> {
        return listsRepo.getOrganizations()
    }
}
