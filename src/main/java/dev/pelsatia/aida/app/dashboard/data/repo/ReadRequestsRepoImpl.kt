/*
 * Reads a source's ongoing or finished requests through CallWrapper and turns each returned DTO
 * into a RequestModel with RequestModelMapper, keeping the order of the response.
 */
package dev.pelsatia.aida.app.dashboard.data.repo

import dev.pelsatia.aida.app.dashboard.domain.mapper.RequestModelMapper
import dev.pelsatia.aida.app.dashboard.domain.model.RequestModel
import dev.pelsatia.aida.app.dashboard.domain.repo.ReadRequestsRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi
import javax.inject.Inject

class ReadRequestsRepoImpl @Inject constructor(
    private val requestControllerApi: RequestControllerApi,
    private val repoImpl: CallWrapper,
    private val mapper: RequestModelMapper
) : ReadRequestsRepo {

    override suspend fun readOnGoingArticles(source: String): List<RequestModel> {
        // Both the list and each element are asserted non-null, so a null anywhere throws a
        // NullPointerException and no partial list is returned.
        return repoImpl.call(requestControllerApi.ongoingRequest(source))!!.map {
            mapper.convertRequestDtoToRequestModel(it!!)
        }
    }

    override suspend fun readFinishedArticles(source: String): List<RequestModel> {
        return repoImpl.call(requestControllerApi.finishedRequest(source))!!.map {
            mapper.convertRequestDtoToRequestModel(it!!)
        }
    }
}
