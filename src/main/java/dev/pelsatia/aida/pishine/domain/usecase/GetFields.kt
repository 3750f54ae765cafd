/*
 * Exposes ListsRepo.getFields as an invocable use case, returning the repository's list unchanged
 * with no filtering or caching.
 */
package dev.pelsatia.aida.pishine.domain.usecase

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.pishine.domain.repo.ListsRepo
import javax.inject.Inject

class GetFields @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<FieldDto> {
        return listsRepo.getFields()
    }
}
