/*
 * Wraps PishineRepo.createRequest as an invocable use case, passing the DTO straight through and
 * returning whatever DTO the repository gives back.
 */
package dev.pelsatia.aida.pishine.domain.usecase

import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.pishine.domain.repo.PishineRepo
import javax.inject.Inject

class CreatePishineRequest @Inject constructor(
    private val pishineRepo: PishineRepo
) {
    suspend operator fun invoke(writeRequestDto: WriteRequestDto): WriteRequestDto {
        return pishineRepo.createRequest(writeRequestDto)
    }
}
