/*
 * Exposes PishineRepo.readFinishedRequests as an invocable use case; with PishineRepoImpl, a null
 * response surfaces as an exception rather than an empty list.
 */
package dev.pelsatia.aida.pishine.domain.usecase

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.RequestCurrentStateDto
import dev.pelsatia.aida.pishine.domain.repo.PishineRepo
import javax.inject.Inject

class GetFinishedRequests @Inject constructor(
    private val pishineRepo: PishineRepo
) {
    suspend operator fun invoke(): List<RequestCurrentStateDto> {
        return pishineRepo.readFinishedRequests()
    }
}
