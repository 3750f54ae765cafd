/*
 * Use case that returns ListsRepo.getForeignOrganizations unchanged. Despite its singular name, it
 * yields the whole list.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.OrganizationDto
import javax.inject.Inject

class GetForeignOrganization @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<OrganizationDto> {
        return listsRepo.getForeignOrganizations()
    }
}
