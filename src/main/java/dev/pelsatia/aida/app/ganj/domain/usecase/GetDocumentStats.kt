/*
 * Thin injectable wrapper whose invoke operator passes a uid to DocumentRepo.getDocumentStats and
 * returns the ArticleStatistics, while repo exceptions propagate.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.ArticleStatistics
import javax.inject.Inject

class GetDocumentStats @Inject constructor(
    private val documentRepo: DocumentRepo,
) {
    suspend operator fun invoke(uid: String): ArticleStatistics =
        documentRepo.getDocumentStats(uid)
}
