/*
 * Forwards a username and challenge code to GuestRepo.resendRegisterOtp and returns its
 * ResendRegisterOtpModelResponse, with nulls and exceptions passing straight through.
 */
package dev.pelsatia.aida.guest.domain.usecase

import dev.pelsatia.aida.guest.domain.model.ResendRegisterOtpModelResponse
import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import javax.inject.Inject

class ResendRegisterOtp @Inject constructor(private val guestRepo: GuestRepo) {
    suspend operator fun invoke(userName: String?, challengeCode: String?): ResendRegisterOtpModelResponse =
        guestRepo.resendRegisterOtp(userName, challengeCode)
}
