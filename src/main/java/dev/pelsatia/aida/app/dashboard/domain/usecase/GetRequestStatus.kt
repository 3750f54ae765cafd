/*
 * Use case that fetches a request's status model from RequestInfoRepo.getRequestStatus, passing
 * the id and source through unchecked; it never calls getRequestStatusTest.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.model.RequestStatusModel
import dev.pelsatia.aida.app.dashboard.domain.repo.RequestInfoRepo
import javax.inject.Inject

class GetRequestStatus @Inject constructor(
    private val requestInfoRepo: RequestInfoRepo
) {
    suspend operator fun invoke(requestId: Int, source: String): RequestStatusModel =
        requestInfoRepo.getRequestStatus(requestId = requestId, source = source)
}
