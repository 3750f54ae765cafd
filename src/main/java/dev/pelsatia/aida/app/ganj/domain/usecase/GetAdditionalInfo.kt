/*
 * Invoked like a function, it hands the uid to DocumentRepo.getAdditionalInfo and returns that
 * result, and any thrown exception propagates, since nothing is caught.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdditionalArticleInfo
import javax.inject.Inject

class GetAdditionalInfo @Inject constructor(
    private val articleRepo: DocumentRepo,
) {
    suspend operator fun invoke(uid: String): AdditionalArticleInfo =
        articleRepo.getAdditionalInfo(uid)
}
