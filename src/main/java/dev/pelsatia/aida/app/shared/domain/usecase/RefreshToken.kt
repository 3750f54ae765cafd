/*
 * Triggers a token refresh through the email-verification repo as a suspending, injectable call.
 */
package dev.pelsatia.aida.app.shared.domain.usecase

import dev.pelsatia.aida.app.shared.domain.repo.EmailVerificationRepo
import javax.inject.Inject

class RefreshToken @Inject constructor(
    private val emailVerificationRepo: EmailVerificationRepo
) {
    /**
     * Returns Unit and catches nothing, so any failure reaches the caller as an exception.
     */
    suspend operator fun invoke(){
        emailVerificationRepo.refreshToken()
    }
}
