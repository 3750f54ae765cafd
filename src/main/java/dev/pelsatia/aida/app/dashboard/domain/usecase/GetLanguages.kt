/*
 * Use case that returns the language list from ListsRepo.getLanguages unchanged; errors from the
 * repository reach the caller.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LanguageDto
import javax.inject.Inject

class GetLanguages @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<LanguageDto> {
        return listsRepo.getLanguages()
    }
}
