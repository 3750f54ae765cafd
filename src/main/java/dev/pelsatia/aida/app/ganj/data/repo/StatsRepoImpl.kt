/*
 * Fetches statistics from the API client and passes the result through the injected wrapper. The
 * !! means a null wrapper result reaches callers as a NullPointerException.
 */
package dev.pelsatia.aida.app.ganj.data.repo

import dev.pelsatia.aida.app.ganj.domain.repo.StatsRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.api.GanjControllerApi
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.StatsResponse
import javax.inject.Inject

class StatsRepoImpl @Inject constructor(
   private val ganjControllerApi: GanjControllerApi,
   private val repoImpl: CallWrapper
) : StatsRepo{
    override suspend fun getStats(): StatsResponse {
        return repoImpl.call(
            ganjControllerApi.stats()
        )!!
    }
}
