/*
 * getProfile decodes the token held by DeviceTokens with the auth0 JWT library and maps named
 * claims onto a UserProfile. A listener registered at construction clears the cache, so the first
 * call after any token update decodes the new token.
 */
package dev.pelsatia.aida.app.shared.data.repoImpl

import com.auth0.android.jwt.JWT
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.data.utility.TokenListener
import dev.pelsatia.aida.app.shared.domain.model.UserProfile
import dev.pelsatia.aida.app.shared.domain.repo.ProfileRepo
import javax.inject.Inject

/**
 * Reads the user's profile from the claims of the access token JWT and caches it
 * until the access token changes.
 */
class ProfileRepoImpl @Inject constructor(
    private val tokens: DeviceTokens,
) : ProfileRepo {

    /**
     * Null before the first successful read and again after each token update. Only getProfile
     * fills it.
     */
    private var cachedProfile: UserProfile? = null

    init {
        // Clear cache whenever the access token changes
        tokens.listener.add(object : TokenListener {
            override fun accessTokenUpdated(accessToken: String) {
                cachedProfile = null
            }
        })
    }

    override fun getProfile(): UserProfile? {
        // Return cached value if available
        cachedProfile?.let { return it }

        val idToken = tokens.accessToken
        // A null or blank token gives null and caches nothing, so a later call tries again.
        if (idToken.isNullOrBlank()) return null
        // A malformed token makes the JWT constructor throw, and the exception reaches the caller.
        val jwt = JWT(idToken)
        // A missing claim gives a null field rather than an error. The built profile is stored by
        // also before it is returned.
        return UserProfile(
            name = jwt.getClaim("given_name").asString(),
            family = jwt.getClaim("family_name").asString(),
            username = jwt.getClaim("preferred_username").asString(),
            nationalCode = jwt.getClaim("national_code").asString(),
            phoneNumber = jwt.getClaim("phone_number").asString(),
            researcherId = jwt.getClaim("researcher_id").asString(),
            email = jwt.getClaim("email").asString(),
            nonce = jwt.getClaim("nonce").asString(),
            sessionState = jwt.getClaim("session_state").asString(),
            pictureUri = jwt.getClaim("picture").asString(),
            verifyEmail = jwt.getClaim("email_verified").asBoolean(),
        ).also { cachedProfile = it }
    }
}
