/*
 * Gets the email verification link by passing the UserControllerApi call to CallWrapper.call and
 * returning the String it yields. refreshToken hands straight off to CallWrapper.refreshToken.
 */
package dev.pelsatia.aida.app.shared.data.repoImpl

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.app.shared.domain.repo.EmailVerificationRepo
import dev.pelsatia.aida.registration.clients.retrofit.api.UserControllerApi
import javax.inject.Inject

class EmailVerificationRepoImpl @Inject constructor(
    private val userControllerApi: UserControllerApi,
    private val callWrapper: CallWrapper
) : EmailVerificationRepo {
    override suspend fun getVerificationEmailUri(): String {
        return callWrapper.call(userControllerApi.getVerificationEmailUrl())
    }

    override suspend fun refreshToken() {
        callWrapper.refreshToken()
    }
}
