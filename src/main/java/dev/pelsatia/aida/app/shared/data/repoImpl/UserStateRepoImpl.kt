/*
 * Decides which UserState the app opens in and signs in a fixed test account, keeping device and
 * access tokens in the shared DeviceTokens store. getUserState and getFakeUser both start by
 * making sure the device has a stored secret, and register the device through deviceApi when it
 * does not. getUserState then picks a state from the stored access token and the onboarding flag.
 * getFakeUser tries a password login first and then a three-step registration, where each step
 * runs only if the previous response code is OK. Remote calls go through wrapper.call, and their
 * failures reach callers as exceptions unless a method catches them.
 */
package dev.pelsatia.aida.app.shared.data.repoImpl

import android.content.Context
import android.util.Log
import dagger.hilt.android.qualifiers.ApplicationContext
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.app.shared.data.utility.CustomHttpException
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.domain.repo.UserStateRepo
import dev.pelsatia.aida.app.shared.domain.utility.UserState
import dev.pelsatia.aida.app.shared.presentation.utility.OnBoardingStatus
import dev.pelsatia.aida.registration.clients.retrofit.api.AuthenticationControllerApi
import dev.pelsatia.aida.registration.clients.retrofit.api.DeviceControllerApi
import dev.pelsatia.aida.registration.clients.retrofit.api.RegistrationControllerApi
import dev.pelsatia.aida.registration.clients.retrofit.model.AccessTokenResponse
import dev.pelsatia.aida.registration.clients.retrofit.model.DeviceRegistrationRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.FinalRegistrationRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.InitialRegistrationRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.InitialRegistrationResponse
import dev.pelsatia.aida.registration.clients.retrofit.model.RegistrationOTPRequest
import dev.pelsatia.aida.registration.clients.retrofit.model.RegistrationOTPResponse
import dev.pelsatia.aida.registration.clients.retrofit.model.UserIdentifierAuthenticationRequest
import javax.inject.Inject

class UserStateRepoImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val deviceApi: DeviceControllerApi,
    private val authenticationApi: AuthenticationControllerApi,
    private val registrationApi: RegistrationControllerApi,
    private val tokens: DeviceTokens,
    private val wrapper: CallWrapper,
) : UserStateRepo {

    /**
     * Checks run in order: no token and onboarding not finished gives OnBoarding, any non-empty
     * token gives LoggedIn, and no token with onboarding finished gives Guest. For example, an
     * empty token with the onboarding flag true falls through both checks to Guest.
     */
    override suspend fun getUserState(): UserState {

        // This runs before any token check, so a failing device registration throws out of this
        // method instead of returning a state.
        setupDeviceIdAndSecret()

        if (tokens.accessToken.isNullOrEmpty() && !OnBoardingStatus.getStatus(context)) {
            Log.d("Navigation-Test", "OnBoarding")
            return UserState.OnBoarding
        }
        if (!tokens.accessToken.isNullOrEmpty()) {
            Log.d("Navigation-Test", "LoggedIn")
            return UserState.LoggedIn
        }
        Log.d("Navigation-Test", "Guest")
        return UserState.Guest
    }

    /**
     * Contacts the server only when no secret is stored yet, so later calls that find a stored
     * secret skip the network. The device id is read from the token store and sent with the
     * request.
     */
    private suspend fun setupDeviceIdAndSecret() {
        val deviceId: String = tokens.deviceId
        val currentSecret = tokens.deviceSecret
        if (currentSecret.isNullOrEmpty()) {
            val response = wrapper.call(
                deviceApi.register(
                    DeviceRegistrationRequest()
                        .registrationToken("client_registration_token")
                        .deviceId(deviceId)
                        .userAgent("android")
                )
            )
            val secret = response.deviceSecret
            // An empty secret is never stored, so the secret is still missing and the next call
            // will try to register the device again.
            if (!secret.isNullOrEmpty()) {
                tokens.deviceSecret = secret
            } else {
                throw RuntimeException("Device Secret can not be null or empty")
            }
        }
    }

    // Logs in with a fixed test account, registering it first if the login fails.
    @Throws(CustomHttpException::class)
    override suspend fun getFakeUser(): Boolean {

        setupDeviceIdAndSecret()

        // A stored token counts as logged in without asking the server whether it is still valid.
        if (!tokens.accessToken.isNullOrEmpty()) {
            Log.i("checkLogin", "login(already)")
            return true
        }

        // A login error other than 401 is rethrown by fakeLogin, so the method exits here and
        // registration is not attempted.
        if (fakeLogin()) {
            Log.i("checkLogin", "login(fakeLogin)")
            return true
        }

        if (fakeRegister()) {
            Log.i("checkLogin", "login(fakeRegister)")
            return true
        }

        Log.i("checkLogin", "login(fail)")

        return false
    }

    /**
     * Returns true only when the final step stores both tokens. A non-OK code at any step, or a
     * missing token, ends at false.
     */
    private suspend fun fakeRegister(): Boolean {
        val r1 = wrapper.call(
            registrationApi.initialRegistration(
                InitialRegistrationRequest()
                    .birthdate("1364/11/11")
                    .citizenship("Iranian")
                    .email("test.user@mail.example")
                    .nationalCode("7777777777")
                    .phoneNumber("09120000000")
            )
        )

        if (r1.code == InitialRegistrationResponse.CodeEnum.OK) {

            val challengeCode = r1.challengeCode
            val username = r1.username

            // The let chain builds the OTP request only when step one returned both a challenge
            // code and a username.
            val r2 = wrapper.call(
                registrationApi.registrationOTP(
                    challengeCode?.let { cc ->
                        username?.let { un ->
                            RegistrationOTPRequest()
                                .otp("222222")
                                .challengeCode(cc)
                                .username(un)
                        }
                    }
                )
            )
            if (r2.code == RegistrationOTPResponse.CodeEnum.OK) {

                // The final request takes its name, father name and gender from the OTP response,
                // and it is built only when all six of these values are present.
                val challengeCode2 = r2.challengeCode
                val username2 = r2.username
                val firstname = r2.firstName
                val fatherName = r2.fatherName
                val lastName = r2.lastName
                val gender = r2.gender

                val r3 = wrapper.call(
                    registrationApi.finalRegistration(
                        if (challengeCode2 != null && username2 != null && firstname != null && fatherName != null && lastName != null && gender != null) {
                            FinalRegistrationRequest()
                                .challengeCode(challengeCode2)
                                .username(username2)
                                .firstName(firstname)
                                .fatherName(fatherName)
                                .lastName(lastName)
                                .gender(gender)
                                .emailNotifications(true)
                                .fullEmailNotifications(true)
                                .otherOrgEmailNotifications(true)
                                .otherOrgEmailNotifications(true)
                                .phoneNotifications(true)
                                .firstNameEN("Testname")
                                .lastNameEN("Testfamily")
                                .password("PASSWORD_PLACEHOLDER")
                        } else {
                            null
                        }
                    )
                )
                if (r3.code == AccessTokenResponse.CodeEnum.OK) {
                    val access = r3.accessToken
                    val refresh = r3.refreshToken
                    // Both tokens must be present, because setAccessToken stores them as a pair.
                    if (access != null && refresh != null) {
                        tokens.setAccessToken(access, refresh)
                        return true
                    }
                }
            }
        }
        return false
    }

    @Throws(CustomHttpException::class)
    private suspend fun fakeLogin(): Boolean {
        // Returns true only when the response is OK and both tokens are present and stored.
        return try {
            val response = wrapper.call(
                authenticationApi.userIdentifierAuthentication(
                    UserIdentifierAuthenticationRequest()
                        .userIdentifier("7777777777")
                        .password("PASSWORD_PLACEHOLDER")
                )
            )
            if (response.code == AccessTokenResponse.CodeEnum.OK) {
                val access = response.accessToken
                val refresh = response.refreshToken
                if (access != null && refresh != null) {
                    tokens.setAccessToken(access, refresh)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        } catch (e: CustomHttpException) {
            // A 401 is treated as a login that did not succeed, so getFakeUser can go on to
            // registration. Every other HTTP error is passed on to the caller.
            if (e.code == 401) {
                false
            } else {
                throw e
            }
        }
    }

    /**
     * Empty strings count as "no token" in the isNullOrEmpty checks, so getUserState then returns
     * OnBoarding or Guest. The device secret is kept, so the device is not registered again.
     */
    override fun logout() {
        tokens.setAccessToken("", "")
        Log.i("checkLogin", "logout")
    }

}
