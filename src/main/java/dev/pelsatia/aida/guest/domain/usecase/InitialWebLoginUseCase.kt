/*
 * Begins the web login by forwarding redirectUri, state, scope and nonce unchanged to
 * GuestRepo.initialWebLogin and returning its String.
 */
package dev.pelsatia.aida.guest.domain.usecase

import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import javax.inject.Inject

class InitialWebLoginUseCase @Inject constructor(
    private val guestRepo: GuestRepo
) {

    suspend operator fun invoke(
       redirectUri: String?,
       state: String?,
       scope: String?,
        nonce: String?
    ): String  = guestRepo.initialWebLogin(redirectUri, state, scope, nonce)

}
