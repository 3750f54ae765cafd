/*
 * Checks the guest validators directly and the OTP countdown on its own screen. It does not use
 * the server; it uses a repo that answers only a resend. The validator test compares fixed inputs
 * with the expected error flags. The countdown test stops the compose clock, shows
 * RegisterOtpScreen with a two-second code and steps time forward until the expired dialog
 * appears. It then clicks the dialog's resend and expects exactly one resend with the first
 * challenge and the same username.
 */
package dev.pelsatia.aida.guest

import dev.pelsatia.aida.waitFor
import android.app.Application
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import dev.pelsatia.aida.app.presentation.viewModelHostRule
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.domain.repo.ProfileRepo
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.guest.domain.model.FinalRegistrationModel
import dev.pelsatia.aida.guest.domain.model.InitialRegisterModel
import dev.pelsatia.aida.guest.domain.model.ResendRegisterOtpModelResponse
import dev.pelsatia.aida.guest.domain.repo.GuestRepo
import dev.pelsatia.aida.guest.domain.usecase.AuthenticationOtp
import dev.pelsatia.aida.guest.domain.usecase.FinalRegistration
import dev.pelsatia.aida.guest.domain.usecase.FinalWebLoginUseCase
import dev.pelsatia.aida.guest.domain.usecase.InitialRegisterUseCase
import dev.pelsatia.aida.guest.domain.usecase.InitialWebLoginUseCase
import dev.pelsatia.aida.guest.domain.usecase.LoginWithPasswordUseCase
import dev.pelsatia.aida.guest.domain.usecase.LoginWithPhoneNumberUseCase
import dev.pelsatia.aida.guest.domain.usecase.RegistrationOtpUseCase
import dev.pelsatia.aida.guest.domain.usecase.ResendRegisterOtp
import dev.pelsatia.aida.guest.domain.utility.Validator
import dev.pelsatia.aida.guest.domain.utility.foreignersFirstRegisterValidation
import dev.pelsatia.aida.guest.domain.utility.iranianFirstRegisterValidation
import dev.pelsatia.aida.guest.presentation.screen.RegisterOtpScreen
import dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The phone number and national-code checks of login and registration, and the OTP countdown. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of their own (a package instrumented): after a compose test, a state write outside
// composition in a later test of the same sandbox keeps the next compose test from going idle.
@Config(application = Application::class, instrumentedPackages = ["standin.host"])
class GuestRulesTest {
    /**
     * A pair of the rule to apply and the compose rule that tests drive.
     */
    private val host = viewModelHostRule()
    @get:Rule val rules = host.first
    private val compose = host.second

    private class FakeRepo : GuestRepo {
        /**
         * Can be added to on the view model's thread and read on the test thread without locking.
         */
        val resends = CopyOnWriteArrayList<Pair<String?, String?>>()
        override suspend fun resendRegisterOtp(username: String?, challengeCode: String?) =
            ResendRegisterOtpModelResponse("OK", "challenge-2", 120, null, username).also { resends.add(username to challengeCode) }
        override suspend fun initialWebLogin(redirectUri: String?, state: String?, scope: String?, nonce: String?) = TODO()
        override suspend fun login(phoneNumber: String?) = TODO()
        override suspend fun initialRegister(birthDate: String?, citizenShip: String?, email: String?, nationalCode: String?, passportNumber: String?, phoneNumber: String?) = TODO()
        override suspend fun secondRegister(finalRegistrationModel: FinalRegistrationModel?) = TODO()
        override suspend fun finalWebLogin(code: String?, redirectUri: String?) = TODO()
        override suspend fun loginWithPassword(userIdentifier: String?, password: String?) = TODO()
        override suspend fun authenticationOtp(phoneNumber: String?, otp: String?, challengeCode: String?) = TODO()
        override suspend fun registrationOtp(username: String?, otp: String?, challengeCode: String?) = TODO()
    }

    @Test
    fun phoneNumberAndNationalCodeChecks() {
        // The activity serves as context for the string lookups inside the validators.
        val context = compose.activity
        assertTrue(Validator.isValidIranMobileNumber("09121234567"))
        // Persian digits are accepted the same as Latin ones.
        assertTrue(Validator.isValidIranMobileNumber("۰۹۱۲۱۲۳۴۵۶۷"))
        assertFalse(Validator.isValidIranMobileNumber("02188776655")) // a Tehran landline
        // Ten digits are one digit short of a mobile number.
        assertFalse(Validator.isValidIranMobileNumber("0912123456"))
        // An empty phone is an error for IR.
        assertTrue(Validator.phoneHasError("", "IR", context))
        assertTrue(Validator.phoneHasError("091212345", "IR", context))
        assertFalse(Validator.phoneHasError("09121234567", "IR", context))
        // Ten digits for an Iranian national code, at least eight characters for a passport.
        assertTrue(Validator.nationalCodeHasError("123456789", context, "Iranian"))
        assertFalse(Validator.nationalCodeHasError("0012345679", context, "Iranian"))
        assertTrue(Validator.nationalCodeHasError("A123456", context, "Foreigner"))
        assertFalse(Validator.nationalCodeHasError("A1234567", context, "Foreigner"))
        // A foreigner may leave the phone number out; an Iranian may not.
        var errors = listOf<Boolean>()
        // The callback receives three error flags, for phone, email and national code in that
        // order; here all are false.
        foreignersFirstRegisterValidation(context, "", email = "a@b.example", nationalCode = "A1234567") { p, e, n -> errors = listOf(p, e, n) }
        assertEquals(listOf(false, false, false), errors)
        iranianFirstRegisterValidation(context, "", email = "a@b.example", nationalCode = "0012345679") { p, e, n -> errors = listOf(p, e, n) }
        // The same empty phone is an error for an Iranian, so only the first flag is set.
        assertEquals(listOf(true, false, false), errors)
    }

    @Test
    fun otpCountdownRunsDownThenOffersANewCode() {
        val repo = FakeRepo()
        // The view model is given to the activity before setContent and is built on FakeRepo;
        // GetUserProfile gets a profile repo that returns null.
        compose.activity.put(GuestViewModel(
            InitialRegisterUseCase(repo), FinalRegistration(repo), LoginWithPhoneNumberUseCase(repo),
            LoginWithPasswordUseCase(repo), AuthenticationOtp(repo), RegistrationOtpUseCase(repo),
            InitialWebLoginUseCase(repo), FinalWebLoginUseCase(repo), ResendRegisterOtp(repo),
            GetUserProfile(object : ProfileRepo { override fun getProfile() = null })
        ))
        // With auto-advance off, the countdown moves only when the test moves the clock.
        compose.mainClock.autoAdvance = false
        compose.setContent {
            // The code lasts 2 seconds, for user-1 under challenge-1, which the resend should send
            // back.
            RegisterOtpScreen(InitialRegisterModel("OK", "challenge-1", 2, null, "user-1", "09121234567"), rememberNavController())
        }
        val expired = compose.activity.getString(R.string.shared_code_expired)

        // Each tick shows on the frame after the main thread has run what it posted.
        fun after(millis: Long) = compose.mainClock.run { advanceTimeBy(millis); compose.waitForIdle(); advanceTimeByFrame() }
        // After 1,050 ms the label reads 00:02 in Persian digits, and after 2,100 ms it reads
        // 00:01; the extra 50 ms puts each step past the second's mark.
        after(1_050)
        compose.onNodeWithText("(۰۰:۰۲)").assertExists()
        after(1_050)
        compose.onNodeWithText("(۰۰:۰۱)").assertExists()
        compose.onNodeWithText(expired).assertDoesNotExist()

        // Once the time is up the dialog offers a new code for the same registration.
        after(2_000)
        // After 4,100 ms in all, the expired message is shown.
        compose.onNodeWithText(expired).assertExists()
        // The dialog's own resend button, matched inside the dialog only.
        compose.onNode(hasText(compose.activity.getString(R.string.shared_resend_code)) and hasAnyAncestor(isDialog())).performClick()
        // Auto-advance is turned back on so the resend's coroutine can run while waitFor polls.
        compose.mainClock.autoAdvance = true
        compose.waitFor(5_000) { repo.resends.isNotEmpty() }
        // One resend, carrying the original username and the first challenge.
        assertEquals("user-1" to "challenge-1", repo.resends.single())
    }
}
