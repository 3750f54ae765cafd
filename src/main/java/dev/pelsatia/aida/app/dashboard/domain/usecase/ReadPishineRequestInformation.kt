/*
 * Use case that loads one pishineh write request by id through
 * RequestInfoRepo.readPishineRequestDetails and returns the DTO unchanged. The Int id is passed on
 * without checks.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.RequestInfoRepo
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import javax.inject.Inject

class ReadPishineRequestInformation @Inject constructor(
    private val requestInfoRepo: RequestInfoRepo
) {
    suspend operator fun invoke(requestId: Int): WriteRequestDto {
        return requestInfoRepo.readPishineRequestDetails(requestId = requestId)
    }
}
