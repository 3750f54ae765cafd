/*
 * Forwards a phone number, OTP and challenge code unchanged to GuestRepo.authenticationOtp and
 * returns its String, so nulls and exceptions pass straight through.
 */
package dev.pelsatia.aida.guest.domain.usecase

import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import javax.inject.Inject

class AuthenticationOtp @Inject constructor(private val guestRepo: GuestRepo) {
    suspend operator fun invoke(
        phoneNumber: String?,
        otp: String?,
        challengeCode: String?
    ) = guestRepo.authenticationOtp(phoneNumber, otp, challengeCode)
}
