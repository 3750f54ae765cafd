/*
 * Exposes guest registration, OTP and password login, web login and profile lookup to the UI. Each
 * action method hands viewModelImpl three things: a private MutableSharedFlow, viewModelScope, and
 * a lambda that calls one injected use case. The UI observes the matching read-only SharedFlow,
 * whose items are wrapped in Resource. Profile lookup differs: getUserInfo calls its use case
 * directly and stores the value in a StateFlow that starts at null. No method reads another's
 * result, so the caller sets the order of steps, such as OTP after initial registration, and
 * passes values like challengeCode back in itself.
 */
package dev.pelsatia.aida.guest.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dev.pelsatia.aida.app.shared.domain.model.UserProfile
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.viewmodel.viewModelImpl
import dev.pelsatia.aida.guest.domain.model.FinalRegistrationModel
import dev.pelsatia.aida.guest.domain.model.FinalWebLoginResponseModel
import dev.pelsatia.aida.guest.domain.model.InitialRegisterModel
import dev.pelsatia.aida.guest.domain.model.LoginWithPhoneModelResponse
import dev.pelsatia.aida.guest.domain.model.RegistrationOtpResponse
import dev.pelsatia.aida.guest.domain.model.ResendRegisterOtpModelResponse
import dev.pelsatia.aida.guest.domain.usecase.AuthenticationOtp
import dev.pelsatia.aida.guest.domain.usecase.FinalRegistration
import dev.pelsatia.aida.guest.domain.usecase.FinalWebLoginUseCase
import dev.pelsatia.aida.guest.domain.usecase.InitialRegisterUseCase
import dev.pelsatia.aida.guest.domain.usecase.InitialWebLoginUseCase
import dev.pelsatia.aida.guest.domain.usecase.LoginWithPasswordUseCase
import dev.pelsatia.aida.guest.domain.usecase.LoginWithPhoneNumberUseCase
import dev.pelsatia.aida.guest.domain.usecase.RegistrationOtpUseCase
import dev.pelsatia.aida.guest.domain.usecase.ResendRegisterOtp

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Built through javax.inject constructor injection, and each dependency is used by exactly one
 * method below.
 */
class GuestViewModel @Inject constructor(
    private val initialRegisterUseCase: InitialRegisterUseCase,
    private val finalRegistration: FinalRegistration,
    private val loginWithPhoneNumberUseCase: LoginWithPhoneNumberUseCase,
    private val loginWithPasswordUseCase: LoginWithPasswordUseCase,
    private val authenticationOtp: AuthenticationOtp,
    private val registrationOtpUseCase: RegistrationOtpUseCase,
    private val initialWebLoginUseCase: InitialWebLoginUseCase,
    private val finalWebLoginUseCase: FinalWebLoginUseCase,
    private val resendRegisterOtp: ResendRegisterOtp,
    private val getUserProfile: GetUserProfile
) : ViewModel() {

    /**
     * Created with no replay and no extra buffer, so an emission reaches only collectors that are
     * already subscribed. A screen that starts collecting after a call has finished misses that
     * result, and the same holds for every response flow below.
     */
    private val _initialRegisterResponse =
        MutableSharedFlow<Resource<InitialRegisterModel>>()
    /**
     * The read-only view lets screens collect but not emit, and each flow below repeats this
     * private and public pairing.
     */
    val initialRegisterResponse: SharedFlow<Resource<InitialRegisterModel>> = _initialRegisterResponse.asSharedFlow()

    private val _resendRegisterOtpResponse =
        MutableSharedFlow<Resource<ResendRegisterOtpModelResponse>>()
    val resendRegisterOtpResponse: SharedFlow<Resource<ResendRegisterOtpModelResponse>> =
        _resendRegisterOtpResponse.asSharedFlow()

    /**
     * Four flows here carry Resource<String>. Keeping them separate means a collector of one
     * action never receives another action's result.
     */
    private val _finalRegistrationResponse =
        MutableSharedFlow<Resource<String>>()
    val finalRegistrationResponse: SharedFlow<Resource<String>> = _finalRegistrationResponse.asSharedFlow()

    private val _otpLoginResponse =
        MutableSharedFlow<Resource<LoginWithPhoneModelResponse>>()
    val otpLoginResponse: SharedFlow<Resource<LoginWithPhoneModelResponse>> = _otpLoginResponse.asSharedFlow()

    private val _passwordLoginResponse =
        MutableSharedFlow<Resource<String>>()
    val passwordLoginResponse: SharedFlow<Resource<String>> = _passwordLoginResponse.asSharedFlow()

    private val _loginWithOtpResponse =
        MutableSharedFlow<Resource<String>>()
    val loginWithOtpResponse: SharedFlow<Resource<String>> = _loginWithOtpResponse.asSharedFlow()

    private val _registrationOtpResponse =
        MutableSharedFlow<Resource<RegistrationOtpResponse>>()
    val registrationOtpResponse: SharedFlow<Resource<RegistrationOtpResponse>> = _registrationOtpResponse.asSharedFlow()

    private val _initialWebLoginResponse =
        MutableSharedFlow<Resource<String>>()
    val initialWebLoginResponse: SharedFlow<Resource<String>> = _initialWebLoginResponse.asSharedFlow()

    private val _finalWebLoginResponse =
        MutableSharedFlow<Resource<FinalWebLoginResponseModel>>()
    val finalWebLoginResponse: SharedFlow<Resource<FinalWebLoginResponseModel>> =
        _finalWebLoginResponse.asSharedFlow()

    /**
     * passportNumber is the only nullable input and is forwarded unchanged. All six values reach
     * the use case by name, so argument order cannot swap them.
     */
    fun initialRegister(
        birthDate: String,
        citizenShip: String,
        email: String,
        nationalCode: String,
        passportNumber: String?,
        phoneNumber: String,
    ) = viewModelImpl(_initialRegisterResponse, viewModelScope) {
        initialRegisterUseCase(
            birthDate = birthDate,
            citizenShip = citizenShip,
            email = email,
            nationalCode = nationalCode,
            passportNumber = passportNumber,
            phoneNumber = phoneNumber,
        )
    }

    fun resendRegisterOtp(
        userName: String,
        challengeCode: String,
    ) = viewModelImpl(_resendRegisterOtpResponse, viewModelScope) {
        // Calls the use case property, not this method
        resendRegisterOtp.invoke(
            userName = userName,
            challengeCode = challengeCode
        )
    }

    fun finalRegistration(finalRegistrationModel: FinalRegistrationModel) =
        viewModelImpl(_finalRegistrationResponse, viewModelScope) {
            // The bare name followed by invoke resolves to the injected property, not to this
            // function, just as in resendRegisterOtp.
            finalRegistration.invoke(finalRegistrationModel)
        }

    /**
     * Results land on otpLoginResponse, which is separate from loginWithOtpResponse, the flow that
     * loginWithOTP fills.
     */
    fun login(phoneNumber: String) = viewModelImpl(_otpLoginResponse, viewModelScope) {
        loginWithPhoneNumberUseCase(phoneNumber)
    }

    fun loginWithPassword(userIdentifier: String, password: String) =
        viewModelImpl(_passwordLoginResponse, viewModelScope) {
            loginWithPasswordUseCase(
                userIdentifier = userIdentifier,
                password = password
            )
        }

    fun loginWithOTP(phoneNumber: String, otp: String, challengeCode: String) =
        viewModelImpl(_loginWithOtpResponse, viewModelScope) {
            authenticationOtp(
                phoneNumber = phoneNumber,
                otp = otp,
                challengeCode = challengeCode
            )
        }

    /**
     * Parameter names differ from the use case: code is passed as otp and challenge_code as
     * challengeCode.
     */
    fun registerOtp(username: String, code: String, challenge_code: String) =
        viewModelImpl(_registrationOtpResponse, viewModelScope) {
            registrationOtpUseCase(
                username = username, otp = code, challengeCode = challenge_code
            )
        }

    /**
     * All four values are forwarded unchanged. Nothing here generates or checks state or nonce, so
     * the caller owns those values.
     */
    fun initialWebLogin(
        redirectUri: String,
        state: String,
        scope: String,
        nonce: String
    ) =
        viewModelImpl(_initialWebLoginResponse, viewModelScope) {
            initialWebLoginUseCase(
                redirectUri = redirectUri,
                state = state,
                scope = scope,
                nonce = nonce
            )
        }

    /**
     * Both arguments are passed as given, and the result is emitted on finalWebLoginResponse.
     */
    fun finalWebLogin(code: String, redirectUri: String) =
        viewModelImpl(_finalWebLoginResponse, viewModelScope) {
            finalWebLoginUseCase(
                code = code,
                redirectUri = redirectUri
            )
        }

    /**
     * Holds null until getUserInfo runs. As a StateFlow it keeps its latest value for late
     * collectors, unlike the response flows above.
     */
    private val _profileInfo = MutableStateFlow<UserProfile?>(null)
    val profileInfo = _profileInfo.asStateFlow()
    val accessToken: String
        get() = ""
    /**
     * Calls the use case synchronously on the caller's thread instead of through viewModelImpl.
     * Nothing is wrapped in Resource, and any exception from the use case propagates to the
     * caller.
     */
    fun getUserInfo() {
        val result = getUserProfile.invoke()
        _profileInfo.value = result
    }


}
