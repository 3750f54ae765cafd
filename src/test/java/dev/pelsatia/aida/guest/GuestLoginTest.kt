/*
 * Logs in from the app's first start in three ways: with a typed one-time code, with a code
 * delivered by an SMS Retriever broadcast, and with a password after a wrong one. Each test
 * reaches the login screen from the tour, then checks the server's login count for user 0012345679
 * before and after. The code comes from the latest SMS the server sent to the fixed phone.
 * OtpViewModel's code is cleared before each test.
 */
package dev.pelsatia.aida.guest

import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.guest.presentation.viewmodel.OtpViewModel
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.waitForText
import dev.pelsatia.aida.MainThreadEffects
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.guest.R as GuestR

/**
 * Log-in from the app's first start: by phone and one-time code (typed or from the SMS), by password.
 * Effects run on the test's main thread, as on a device's UI thread (see GuestCodeTest).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class GuestLoginTest {
    private val host = HostRule()
    private val effects = MainThreadEffects()
    private val compose = createAndroidComposeRule(MainActivity::class.java, effects.dispatcher)
    /**
     * This phone belongs to user 0012345679, whose logins logins() counts.
     */
    private val phone = "09121234567"

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    private fun text(id: Int) = compose.activity.getString(id)
    private fun fields() = compose.onAllNodes(hasSetTextAction())
    /**
     * The first six-digit run in the latest SMS to the phone; it throws if none was sent.
     */
    private fun code() = Regex("\\d{6}").find(host.server.state.lastSms(phone)!!)!!.value

    /**
     * 0 when the user has never logged in.
     */
    private fun logins() = host.server.state.logins["0012345679"] ?: 0

    @Before
    fun noOldCode() = OtpViewModel.setOtp("")

    /** From the tour's "login" to the login screen. */
    private fun toLogin() {
        // On first start the tour is shown; the test waits for its login button before clicking.
        compose.waitForText(text(SharedR.string.shared_login))
        compose.onNodeWithText(text(SharedR.string.shared_login)).performClick()
        compose.waitForText(text(GuestR.string.guest_login_to_account))
    }

    private fun sendCodeTo(number: String) {
        fields()[0].performTextInput(number)
        compose.onNodeWithText(text(SharedR.string.shared_Continue)).performClick()
    }

    @Test
    fun phoneLoginRefusesBadNumberThenTheOutboxCodeLandsHome() {
        val before = logins()
        toLogin()
        // "0912" is too short for an Iranian mobile number and should send nothing.
        sendCodeTo("0912")
        // Lets the click's work settle before the outbox is checked.
        compose.waitForIdle()
        assertNull(host.server.state.lastSms(phone))
        // Cleared first, because typing would otherwise append to the bad number.
        fields()[0].performTextClearance()
        sendCodeTo(phone)
        compose.waitForText(text(GuestR.string.guest_enter_code))
        // Typing the code alone finishes the login; no Continue click is needed.
        fields()[0].performTextInput(code())
        compose.waitForText("سارا", substring = true)
        assertEquals(before + 1, logins())
    }

    @Test
    fun smsRetrieverBroadcastFillsTheCodeAndLogsIn() {
        val before = logins()
        toLogin()
        sendCodeTo(phone)
        compose.waitForText(text(GuestR.string.guest_enter_code))
        // Builds the broadcast the SMS Retriever would send: a success status and the SMS text the
        // server sent.
        val intent = Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, host.server.state.lastSms(phone))
        // The app sends the broadcast itself, so it is given the permission held by the SMS
        // Retriever's sender.
        shadowOf(compose.activity.application).grantPermissions(SmsRetriever.SEND_PERMISSION)
        compose.activity.sendBroadcast(intent)
        // Nothing is typed; the code comes from the broadcast's message.
        compose.waitForText("سارا", substring = true)
        assertEquals(before + 1, logins())
    }

    @Test
    fun passwordLoginShowsWrongPasswordErrorThenLandsHome() {
        val before = logins()
        toLogin()
        compose.onNodeWithText(text(SharedR.string.shared_password)).performClick()
        // Field 0 takes the username, here the national code; field 1 takes the password.
        fields()[0].performTextInput("0012345679")
        fields()[1].performTextInput("Wrong#1234")
        compose.onNodeWithText(text(SharedR.string.shared_Continue)).performClick()
        // The 401 message is shown with Persian digits, so the resource string is converted with
        // toPersian before matching.
        compose.waitForText(text(SharedR.string.shared_not_authorize_401).toPersian())
        // A refused password does not count as a login.
        assertEquals(before, logins())

        fields()[1].performTextClearance()
        fields()[1].performTextInput("Secret#1234")
        // The error offers a try-again button, which resends the form with the corrected password.
        compose.onNodeWithText(text(SharedR.string.shared_try_again)).performClick()
        compose.waitForText("سارا", substring = true)
        assertEquals(before + 1, logins())
    }
}
