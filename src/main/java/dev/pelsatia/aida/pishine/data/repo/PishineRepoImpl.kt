/*
 * Implements PishineRepo by handing each request-controller API call to the shared CallWrapper and
 * returning its result. Every method follows the same path: build the API call, pass it to
 * wrapper.call, then assert that the result is non-null.
 */
package dev.pelsatia.aida.pishine.data.repo

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.api.RequestControllerApi
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.RequestCurrentStateDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.pishine.domain.repo.PishineRepo
import javax.inject.Inject

class PishineRepoImpl @Inject constructor(
    private val requestControllerApi: RequestControllerApi,
    private val wrapper: CallWrapper,
) : PishineRepo {
    override suspend fun createRequest(writeRequestDto: WriteRequestDto): WriteRequestDto {
        // The !! turns a null from wrapper.call into a NullPointerException, so callers of any
        // method here get either a value or an exception, never null.
        return wrapper.call(requestControllerApi.write(writeRequestDto))!!
    }

    override suspend fun readFinishedRequests(): List<RequestCurrentStateDto> {
        return wrapper.call(requestControllerApi.readFinishedRequests())!!
    }

    override suspend fun readOngoingRequests(): List<RequestCurrentStateDto> {
        return wrapper.call(requestControllerApi.readOngoingRequests())!!
    }

    override suspend fun readRequest(requestId: Int): WriteRequestDto {
        return wrapper.call(requestControllerApi.read(requestId))!!
    }
}
