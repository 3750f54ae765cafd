/*
 * Delegates a uid to DocumentRepo.getTags through an invoke operator, returning the TagsResponse
 * directly, with exceptions left to the caller.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.TagsResponse
import javax.inject.Inject

class GetTags @Inject constructor(
    private val articleRepo: DocumentRepo
) {
    suspend operator fun invoke(uid: String): TagsResponse { return articleRepo.getTags(uid) }
}
