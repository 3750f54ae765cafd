/*
 * Fetches the profile info by running the generated API call through CallWrapper.
 */
package dev.pelsatia.aida.profile.data.repo

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.profile.domain.repo.ProfileInfoRepo
import dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi
import dev.pelsatia.aida.requests.clients.retrofit.model.ProfileInfo

import javax.inject.Inject

class ProfileInfoRepoImpl @Inject constructor(
    private val requestControllerApi: RequestControllerApi,
    private val callWrapper: CallWrapper
): ProfileInfoRepo {

    override suspend fun getProfileInfo(): ProfileInfo {
        var call  = requestControllerApi.profileInfo()
        // The !! throws a NullPointerException if the wrapper yields null.
        return callWrapper.call(call)!!
    }
}
