/*
 * Runs the guest registration and login flows by building generated request objects, sending them
 * through the registration and authentication APIs, and mapping each response into a domain model
 * or a status string. Every request passes through CallWrapper.call, which returns the response
 * body used in each run block. The username and challenge code that a registration response
 * carries are what the next registration request takes, and the phone login step's challenge code
 * feeds the OTP login. Only the password, OTP, final registration and web code exchange paths
 * write tokens to DeviceTokens, and only when the response code is OK and both tokens are present.
 */
package dev.pelsatia.aida.guest.data.repo

import android.content.Context

import dagger.hilt.android.qualifiers.ApplicationContext

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.guest.domain.model.FinalRegistrationModel
import dev.pelsatia.aida.guest.domain.model.FinalWebLoginResponseModel
import dev.pelsatia.aida.guest.domain.model.InitialRegisterModel
import dev.pelsatia.aida.guest.domain.model.LoginWithPhoneModelResponse
import dev.pelsatia.aida.guest.domain.model.RegistrationOtpResponse
import dev.pelsatia.aida.guest.domain.model.ResendRegisterOtpModelResponse
import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import dev.pelsatia.aida.registration.clients.retrofit.api.AuthenticationControllerApi
import dev.pelsatia.aida.registration.clients.retrofit.api.RegistrationControllerApi
import dev.pelsatia.aida.registration.clients.retrofit.model.AccessTokenExchangeRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.AccessTokenResponse
import dev.pelsatia.aida.registration.clients.retrofit.model.FinalRegistrationRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.InitialRegistrationRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.OTPAuthenticationRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.PhoneNumberAuthenticationRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.RegistrationOTPRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.ResendRegistrationOTPRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.UserIdentifierAuthenticationRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.WebLoginRequest

import javax.inject.Inject

/**
 * Constructed by the injector. It keeps no mutable state of its own, so its only side effect
 * beyond the network calls is the token write into the shared DeviceTokens.
 */
class GuestRepoImpl @Inject constructor(
    private val registrationControllerApi: RegistrationControllerApi,
    private val authenticationControllerApi: AuthenticationControllerApi,
    private val wrapper: CallWrapper,
    private val tokens: DeviceTokens,
    @ApplicationContext private val context: Context,
) : GuestRepo {

    override suspend fun initialRegister(
        birthDate: String?,
        citizenShip: String?,
        email: String?,
        nationalCode: String?,
        passportNumber: String?,
        phoneNumber: String?,
    ): InitialRegisterModel {

        // Every argument is nullable and goes to the builder unchanged, so null checks on these
        // fields are left to the request model and the server.
        val initialRegister = InitialRegistrationRequest()
            .birthdate(birthDate)
            .citizenship(citizenShip)
            .email(email)
            .phoneNumber(phoneNumber)
        // A passport number takes precedence over the national code
        if (passportNumber != null) {
            // Only a null passport skips this branch, so an empty passport string still wins and
            // no national code is sent. The national code is sent only when it is non-null and
            // non-empty. For example, passport "" with national code "123" sends just the empty
            // passport.
            initialRegister.passportNumber(passportNumber)
        } else if (!nationalCode.isNullOrEmpty()) {
            initialRegister.nationalCode(nationalCode)
        }
        // The phoneNumber in the result is the caller's argument, not a response field. It is kept
        // in the result alongside the response fields.
        wrapper.call(registrationControllerApi.initialRegistration(initialRegister)).run {
            return InitialRegisterModel(
                code = this.code.toString(),
                challengeCode = this.challengeCode,
                exp = this.exp,
                description = this.description,
                username = this.username,
                phoneNumber = phoneNumber
            )
        }
    }

    override suspend fun resendRegisterOtp(
        username: String?,
        challengeCode: String?,
    ): ResendRegisterOtpModelResponse {


        // Sends the username and challenge code from the earlier registration step. The response
        // supplies a fresh challenge code and expiry, which replace the old ones for the following
        // OTP check.
        wrapper.call(
            registrationControllerApi.resendRegistrationOTP(
                ResendRegistrationOTPRequest()
                    .username(username)
                    .challengeCode(challengeCode)
            )
        ).run {
            return ResendRegisterOtpModelResponse(
                code = this.code.toString(),
                challengeCode = this.challengeCode,
                exp = this.exp,
                description = this.description,

                username = this.username
            )
        }

    }


    override suspend fun secondRegister(finalRegistrationModel: FinalRegistrationModel?): String {

        // The !! throws a NullPointerException for a null model before any request is sent.
        val secondRegister =
            FinalRegistrationRequest()
                .username(finalRegistrationModel!!.username)
                .challengeCode(finalRegistrationModel.challengeCode)
                .firstName(finalRegistrationModel.firstName)
                .lastName(finalRegistrationModel.lastName)
                .fatherName(finalRegistrationModel.fatherName)
                .gender(finalRegistrationModel.gender)
                .firstNameEN(finalRegistrationModel.firstNameEN)
                .lastNameEN(finalRegistrationModel.lastNameEN)
                .password(finalRegistrationModel.password)
                .fullEmailNotifications(finalRegistrationModel.fullEmailNotifications)
                .otherOrgEmailNotifications(finalRegistrationModel.otherOrgEmailNotifications)
                .otherOrgPhoneNotifications(finalRegistrationModel.otherOrgPhoneNotifications)
                .emailNotifications(finalRegistrationModel.emailNotifications)
                .phoneNotifications(finalRegistrationModel.phoneNotifications)
        wrapper.call(registrationControllerApi.finalRegistration(secondRegister)).run {

            // Tokens are stored only when all three checks pass. Otherwise nothing is written and
            // the caller learns the outcome only from the returned code.
            if (this.code == AccessTokenResponse.CodeEnum.OK && this.accessToken != null && this.refreshToken != null) {
                tokens.setAccessToken(this.accessToken!!, this.refreshToken!!)
            }

            // Returns the enum constant's name, such as "OK", rather than toString, so callers
            // compare against constant names.
            return this.code.name

        }
    }

    override suspend fun login(phoneNumber: String?): LoginWithPhoneModelResponse {
        wrapper.call(
            authenticationControllerApi.phoneNumberAuthentication(
                PhoneNumberAuthenticationRequest()
                    .phoneNumber(phoneNumber)
            )
        ).run {
            // Kotlin's toString on a null value yields the text "null", so a missing challenge
            // code or description becomes "null" here. A missing expiry becomes 0.
            return LoginWithPhoneModelResponse(
                challengeCode = this.challengeCode.toString(),
                exp = this.exp ?: 0,
                description = this.description.toString(),
                code = this.code.toString()
            )
        }
    }

    override suspend fun loginWithPassword(
        userIdentifier: String?,
        password: String?,
    ): String {

        wrapper.call(
            authenticationControllerApi.userIdentifierAuthentication(
                UserIdentifierAuthenticationRequest()
                    .userIdentifier(userIdentifier)
                    .password(password)
            )
        ).run {
            // Same token rule as the other login paths: an OK code without both tokens stores
            // nothing but still returns "OK".
            if (this.code == AccessTokenResponse.CodeEnum.OK && this.accessToken != null && this.refreshToken != null) {
                tokens.setAccessToken(this.accessToken!!, this.refreshToken!!)
            }
            return this.code.name
        }
    }

    override suspend fun authenticationOtp(
        phoneNumber: String?,
        otp: String?,
        challengeCode: String?,
    ): String {
        // Second step of phone login, taking the challenge code that login returned together with
        // the OTP the user entered.
        wrapper.call(
            authenticationControllerApi.otpAuthentication(
                OTPAuthenticationRequest()
                    .phoneNumber(phoneNumber)
                    .otp(otp)
                    .challengeCode(challengeCode)
            )
        ).run {
            if (this.code == AccessTokenResponse.CodeEnum.OK && this.accessToken != null && this.refreshToken != null) {
                tokens.setAccessToken(this.accessToken!!, this.refreshToken!!)
            }
            return this.code.name
        }
    }

    override suspend fun registrationOtp(
        username: String?,
        otp: String?,
        challengeCode: String?,
    ): RegistrationOtpResponse {
        wrapper.call(
            registrationControllerApi.registrationOTP(
                RegistrationOTPRequest()
                    .username(username)
                    .otp(otp)
                    .challengeCode(challengeCode)
            )
        ).run {
            // The description and code are turned into strings, so a null becomes "null". The name
            // fields and the challenge code stay nullable as the response gives them.
            return RegistrationOtpResponse(
                description = this.description.toString(),
                code = this.code.toString(),
                username = this.username,
                firstName = this.firstName,
                lastName = this.lastName,
                fatherName = this.fatherName,
                challengeCode = this.challengeCode

            )
        }
    }

    override suspend fun initialWebLogin(
        redirectUri: String?,
        state: String?,
        scope: String?,
        nonce: String?
    ): String {
        // Sends the redirect URI, state, scope and nonce unchanged and returns only the response
        // url. Nothing is stored at this step.
        wrapper.call(
            authenticationControllerApi.webInitialLogin(
                WebLoginRequest()
                    .redirectUri(redirectUri)
                    .state(state)
                    .scope(scope)
                    .nonce(nonce)
            )
        ).run {
            val url = this.url
            return url
        }
    }

    override suspend fun finalWebLogin(
        code: String?,
        redirectUri: String?
    ): FinalWebLoginResponseModel {
        wrapper.call(
            authenticationControllerApi.accessTokenExchange(
                AccessTokenExchangeRequest()
                    .code(code)
                    .redirectUri(redirectUri)
            )
        ).run {
            // Exchanges the code and redirect URI for tokens, storing them under the same
            // OK-and-both-present rule.
            if (this.code == AccessTokenResponse.CodeEnum.OK && this.accessToken != null && this.refreshToken != null) {
                tokens.setAccessToken(this.accessToken!!, this.refreshToken!!)
            }
            // A missing session state becomes an empty string, so the model never holds null for
            // it.
            return FinalWebLoginResponseModel(code = this.code.name, sessionState = this.sessionState ?: "")
        }
    }
}
