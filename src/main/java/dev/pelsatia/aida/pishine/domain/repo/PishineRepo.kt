/*
 * Declares the suspending request operations that the use cases in this module delegate to.
 */
package dev.pelsatia.aida.pishine.domain.repo

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.RequestCurrentStateDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto

interface PishineRepo {

    suspend fun createRequest(writeRequestDto: WriteRequestDto): WriteRequestDto

    suspend fun readFinishedRequests(): List<RequestCurrentStateDto>

    suspend fun readOngoingRequests(): List<RequestCurrentStateDto>

    /**
     * The nullable return lets implementations report a missing request as null, though
     * PishineRepoImpl throws instead.
     */
    suspend fun readRequest(requestId: Int): WriteRequestDto?
}
