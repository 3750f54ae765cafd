/*
 * Starts phone login: the phone number goes unchanged to GuestRepo.login, and its
 * LoginWithPhoneModelResponse comes back as is.
 */
package dev.pelsatia.aida.guest.domain.usecase

import dev.pelsatia.aida.guest.domain.model.LoginWithPhoneModelResponse
import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import javax.inject.Inject

class LoginWithPhoneNumberUseCase @Inject constructor(private val guestRepo: GuestRepo) {
    suspend operator fun invoke(phoneNumber: String?): LoginWithPhoneModelResponse =
        guestRepo.login(phoneNumber)
}
