/*
 * Use case that returns ListsRepo.getSupportTypes unchanged, adding no caching or filtering of its
 * own between caller and repository.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.SupportTypeDto
import javax.inject.Inject

class GetSupportTypes @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<SupportTypeDto> {
        return listsRepo.getSupportTypes()
    }
}
