/*
 * Forwards a user identifier and password by name to GuestRepo.loginWithPassword and returns its
 * String result.
 */
package dev.pelsatia.aida.guest.domain.usecase

import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import javax.inject.Inject

class LoginWithPasswordUseCase @Inject constructor(private val guestRepo: GuestRepo) {
    suspend operator fun invoke(userIdentifier: String?, password: String?) =
        guestRepo.loginWithPassword(userIdentifier = userIdentifier, password = password)
}
