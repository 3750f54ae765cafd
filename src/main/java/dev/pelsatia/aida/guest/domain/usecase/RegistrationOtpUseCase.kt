/*
 * Submits a registration OTP by forwarding the username, OTP and challenge code to
 * GuestRepo.registrationOtp and returning its RegistrationOtpResponse unchanged.
 */
package dev.pelsatia.aida.guest.domain.usecase

import dev.pelsatia.aida.guest.domain.model.RegistrationOtpResponse
import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import javax.inject.Inject

class RegistrationOtpUseCase @Inject constructor(private val guestRepo: GuestRepo) {

    suspend operator fun invoke(username: String?, otp: String?, challengeCode: String?): RegistrationOtpResponse =
        guestRepo.registrationOtp(username, otp, challengeCode)
}
