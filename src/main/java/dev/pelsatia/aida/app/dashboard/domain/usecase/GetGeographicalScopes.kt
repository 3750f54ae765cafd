/*
 * Use case that returns ListsRepo.getGeographicalScopes unchanged, adding no caching or filtering
 * of its own between caller and repository.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GeographicalScopeDto
import javax.inject.Inject

class GetGeographicalScopes @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<GeographicalScopeDto> {
        return listsRepo.getGeographicalScopes()
    }
}
