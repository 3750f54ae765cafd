/*
 * Clears user data only by blanking the stored tokens.
 */
package dev.pelsatia.aida.profile.data.repo

import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.profile.domain.repo.UserRepo

import javax.inject.Inject

class UserRepoImpl @Inject constructor(
    private val deviceTokens: DeviceTokens
) : UserRepo {
    override fun clearUserData() {
        // Both arguments are set to empty strings.
        deviceTokens.setAccessToken("", "")
    }
}
