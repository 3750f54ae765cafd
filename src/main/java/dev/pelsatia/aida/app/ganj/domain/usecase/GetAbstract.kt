/*
 * Injectable use case that passes a uid to DocumentRepo.getAbstract, so both its response and any
 * exception reach the caller unchanged.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AbstractResponse
import javax.inject.Inject

class GetAbstract @Inject constructor(
    private val articleRepo: DocumentRepo,
) {
    suspend operator fun invoke(uid: String): AbstractResponse =
        articleRepo.getAbstract(uid)
}
