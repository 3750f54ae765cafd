/*
 * Answers ReadSabtArticleRepo by turning an article id into its step data through a single API
 * call.
 */
package dev.pelsatia.aida.sabt.data.repo

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.api.RequestControllerApi
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.sabt.domain.repo.ReadSabtArticleRepo
import javax.inject.Inject

/**
 * Reads every step of an article in one request through CallWrapper, with no caching.
 */
class ReadArticleRepoImpl @Inject constructor(
    private val requestControllerApi: RequestControllerApi,
    private val wrapper: CallWrapper
) : ReadSabtArticleRepo {
    override suspend fun readArticleAllDetails(articleId: Int): ArticleReadAllStepsDto {
        // The RequestControllerApi injected here is the legacy sabt client, not the
        // requests-package interface of the same name. The Call is created without running and
        // handed to wrapper.call, whose result is returned unchanged.
        return wrapper.call(requestControllerApi.readAllSteps(articleId))
    }
}
