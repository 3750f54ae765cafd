/*
 * Use case that returns ListsRepo.getIranianOrganizations unchanged, typed as the same
 * OrganizationDto as countries and foreign organizations.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.OrganizationDto
import javax.inject.Inject

class GetIranianOrganizations @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<OrganizationDto> {
        return listsRepo.getIranianOrganizations()
    }
}
