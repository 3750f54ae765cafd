/*
 * Exposes PishineRepo.readRequest as an invocable use case, keeping its nullable return type so
 * callers must handle a missing request.
 */
package dev.pelsatia.aida.pishine.domain.usecase

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.pishine.domain.repo.PishineRepo
import javax.inject.Inject

class ReadRequest @Inject constructor(
    private val pishineRepo: PishineRepo
) {
    suspend operator fun invoke(id: Int): WriteRequestDto? {
        return pishineRepo.readRequest(id)
    }
}
