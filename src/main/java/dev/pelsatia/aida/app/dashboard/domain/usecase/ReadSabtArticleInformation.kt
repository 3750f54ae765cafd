/*
 * Fetches the details of one article by its integer id through the request-info repository and
 * returns the repository's DTO as is.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.RequestInfoRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto

import javax.inject.Inject

class ReadSabtArticleInformation
@Inject
constructor(
    private val requestInfoRepo: RequestInfoRepo
) {

    suspend operator fun invoke(articleId: Int): ArticleReadAllStepsDto {
        return requestInfoRepo.readSabtArticleDetails(articleId)
    }
}
