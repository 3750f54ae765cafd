/*
 * Declares the suspend calls behind the guest login and registration flows, and each use case here
 * forwards to exactly one of them. Every parameter is nullable, so any null checking is left to
 * implementations.
 */
package dev.pelsatia.aida.guest.domain.repo

import dev.pelsatia.aida.guest.domain.model.FinalRegistrationModel
import dev.pelsatia.aida.guest.domain.model.FinalWebLoginResponseModel
import dev.pelsatia.aida.guest.domain.model.InitialRegisterModel
import dev.pelsatia.aida.guest.domain.model.LoginWithPhoneModelResponse
import dev.pelsatia.aida.guest.domain.model.RegistrationOtpResponse
import dev.pelsatia.aida.guest.domain.model.ResendRegisterOtpModelResponse

interface GuestRepo {

    suspend fun initialWebLogin(
        redirectUri: String?,
        state: String?,
        scope: String?,
        nonce: String?,
    ): String

    suspend fun login(
        phoneNumber: String?,
    ) : LoginWithPhoneModelResponse

    suspend fun initialRegister(
        birthDate: String?,
        citizenShip: String?,
        email: String?,
        nationalCode: String?,
        passportNumber: String?,
        phoneNumber: String?,
    ): InitialRegisterModel

    /**
     * Reached through FinalRegistration, which passes its model on unchanged.
     */
    suspend fun secondRegister(
        finalRegistrationModel: FinalRegistrationModel?
    ): String

    suspend fun finalWebLogin(
        code: String?,
        redirectUri: String?,
    ): FinalWebLoginResponseModel

    suspend fun loginWithPassword(
        userIdentifier: String?,
        password: String?
    ): String

    /**
     * Unlike registrationOtp, this is keyed by phone number rather than username and returns a
     * plain String.
     */
    suspend fun authenticationOtp(
        phoneNumber: String?,
        otp: String?,
        challengeCode: String?
    ): String

    /**
     * Takes the same username and challengeCode pair that resendRegisterOtp takes.
     */
    suspend fun registrationOtp(
        username: String?,
        otp: String?,
        challengeCode: String?
    ): RegistrationOtpResponse

    suspend fun resendRegisterOtp(
        username: String?,
        challengeCode: String?
    ): ResendRegisterOtpModelResponse
}
