/*
 * Takes no input and returns StatsRepo.getStats unchanged, so any failure in fetching the
 * statistics reaches the caller.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase

import dev.pelsatia.aida.app.ganj.domain.repo.StatsRepo
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.StatsResponse
import javax.inject.Inject

class GetFirstScreenStats @Inject constructor(
    private val statsRepo: StatsRepo,
) {
    suspend operator fun invoke(): StatsResponse =
        statsRepo.getStats()
}
