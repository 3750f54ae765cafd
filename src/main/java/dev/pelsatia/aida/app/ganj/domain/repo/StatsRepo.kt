/*
 * Declares one argument-free suspend call, used by GetFirstScreenStats, that returns a
 * StatsResponse.
 */
package dev.pelsatia.aida.app.ganj.domain.repo

import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.StatsResponse

interface StatsRepo {
    suspend fun getStats(): StatsResponse
}
