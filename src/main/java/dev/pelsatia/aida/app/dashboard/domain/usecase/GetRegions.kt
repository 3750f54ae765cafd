/*
 * Use case that returns ListsRepo.getRegions unchanged; despite the name, each element is a
 * CityDto.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.CityDto
import javax.inject.Inject

class GetRegions @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<CityDto> {
        return listsRepo.getRegions()
    }
}
