/*
 * Contract for fetching an email verification URI and refreshing a token.
 */
package dev.pelsatia.aida.app.shared.domain.repo

interface EmailVerificationRepo {
    suspend fun getVerificationEmailUri(): String
    suspend fun refreshToken()
}
