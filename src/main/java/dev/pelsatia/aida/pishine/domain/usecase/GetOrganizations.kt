/*
 * Exposes ListsRepo.getOrganizations as an invocable use case, returning the repository's list
 * unchanged, with no filtering or caching.
 */
package dev.pelsatia.aida.pishine.domain.usecase

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.OrganizationDto
import dev.pelsatia.aida.pishine.domain.repo.ListsRepo
import javax.inject.Inject

class GetOrganizations @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<OrganizationDto> {
        return listsRepo.getOrganizations()
    }
}
