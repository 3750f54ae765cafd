/*
 * Callbacks DeviceTokens calls after storing each token; each defaults to doing nothing.
 */
package dev.pelsatia.aida.app.shared.data.utility

interface TokenListener {
    fun accessTokenUpdated(accessToken: String) {}
    fun deviceSecretUpdated(deviceSecret: String) {}
    fun refreshTokenUpdated(refreshToken: String) {}
}
