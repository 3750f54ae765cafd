/*
 * Declares reads for a single request: a sabt article's steps by article id, a pishineh write
 * request by request id, and a status model by request id plus source.
 */
package dev.pelsatia.aida.app.dashboard.domain.repo

import dev.pelsatia.aida.app.dashboard.domain.model.RequestStatusModel
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto

interface RequestInfoRepo {
    suspend fun readSabtArticleDetails(articleId: Int): ArticleReadAllStepsDto
    suspend fun readPishineRequestDetails(requestId: Int): WriteRequestDto

    suspend fun getRequestStatus(requestId: Int, source: String): RequestStatusModel
    /**
     * Has the same signature as getRequestStatus, but GetRequestStatus calls only
     * getRequestStatus.
     */
    suspend fun getRequestStatusTest(requestId: Int, source: String): RequestStatusModel
}
