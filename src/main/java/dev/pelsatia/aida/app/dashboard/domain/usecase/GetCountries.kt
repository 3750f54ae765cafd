/*
 * Use case that returns ListsRepo.getCountries unchanged, typed as OrganizationDto like the
 * organization lists.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.OrganizationDto
import javax.inject.Inject

class GetCountries @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<OrganizationDto> {
        return listsRepo.getCountries()
    }
}
