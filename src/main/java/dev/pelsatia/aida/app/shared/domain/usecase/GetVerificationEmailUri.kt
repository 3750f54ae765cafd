/*
 * Suspends to ask the email-verification repo for the verification email URI and returns it
 * unchanged.
 */
package dev.pelsatia.aida.app.shared.domain.usecase

import dev.pelsatia.aida.app.shared.domain.repo.EmailVerificationRepo
import javax.inject.Inject

class GetVerificationEmailUri @Inject constructor(
    private val emailVerificationRepo: EmailVerificationRepo
){
    /**
     * Null is passed straight through from the repo, so callers decide how to handle a missing
     * URI.
     */
    suspend operator fun invoke(): String?{
        return emailVerificationRepo.getVerificationEmailUri()
    }
}
