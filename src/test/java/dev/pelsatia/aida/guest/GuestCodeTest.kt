/*
 * Runs MainActivity under Robolectric against the HostRule server and reads that server's SMS
 * outbox and login counts to check what the screens did. The first test sends a login code and
 * then asks for it again. It expects the first code to be refused with a toast and a wrong-code
 * dialog, and expects the newest code to log in exactly once. The second test opens the
 * forgot-password page, posts its two forms the way a browser would, and signs in with the new
 * password. Each test first clears OtpViewModel's code, and the helpers poll the server's state
 * because the calls finish off the test thread.
 */
package dev.pelsatia.aida.guest

import dev.pelsatia.aida.waitFor
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.guest.presentation.viewmodel.OtpViewModel
import dev.pelsatia.aida.newUser
import dev.pelsatia.aida.tap
import dev.pelsatia.aida.waitForText
import java.net.HttpURLConnection
import java.net.URL
import dev.pelsatia.aida.MainThreadEffects
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.guest.R as GuestR

/**
 * Forgot password from its button, and the code's error paths (wrong, sent again). Effects run on
 * the test's main thread, as they do on the UI thread of a device (the default test dispatcher
 * would run the screens' collectors, and their toasts, on the server call's thread).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class GuestCodeTest {
    private val host = HostRule()
    private val effects = MainThreadEffects()
    /**
     * This rule launches MainActivity itself for each test, and its effects run on the dispatcher
     * from MainThreadEffects.
     */
    private val compose = createAndroidComposeRule(MainActivity::class.java, effects.dispatcher)

    /**
     * The order is host, effects, compose: the server outlives the activity.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    private fun text(id: Int) = compose.activity.getString(id)
    /**
     * Every editable field, in tree order; index 0 is the first field on the current screen.
     */
    private fun fields() = compose.onAllNodes(hasSetTextAction())
    /**
     * Counts the messages sent to the phone; a resend is detected by this count going up by one.
     */
    private fun sms(phone: String) = host.server.state.outbox.count { it.phone == phone }
    /**
     * Takes the first six-digit run in the latest SMS; with no SMS or no such run, the !! throws.
     */
    private fun code(phone: String) = Regex("\\d{6}").find(host.server.state.lastSms(phone)!!)!!.value
    /**
     * 0 when the user has never logged in, so the counts compare from a known base.
     */
    private fun logins(username: String) = host.server.state.logins[username] ?: 0
    /**
     * Polls the latest toast text for up to 10 s.
     */
    private fun toast(expected: String) = compose.waitFor(10_000) { ShadowToast.getTextOfLatestToast() == expected }
    /** Clicks by the node's click action, as a tap would once scrolled to (nodes below the small screen take no touch). */
    private fun click(label: String, substring: Boolean = false) {
        // With substring set, a label that is part of a longer text still matches.
        val m = hasText(label, substring) and hasClickAction()
        // Fails with a timeout after 15 s if no clickable node with this text appears.
        compose.waitUntil(15_000) { compose.onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }
        // Takes the first of several matches.
        compose.onAllNodes(m).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }
    /**
     * Limited to nodes inside a dialog, so only the dialog's resend button matches.
     */
    private fun resendInDialog() = compose.onNode(hasText(text(SharedR.string.shared_resend_code)) and hasAnyAncestor(isDialog())).performClick()

    @Before
    fun noOldCode() = OtpViewModel.setOtp("")

    private fun toLogin() {
        compose.tap(text(SharedR.string.shared_login))
        compose.waitForText(text(GuestR.string.guest_login_to_account))
    }

    /** A form post to the stand-in's sign-in pages, as the browser sends it; the connection, redirects not followed. */
    private fun form(url: String, body: String) = (URL(url).openConnection() as HttpURLConnection).apply {
        // Redirects are not followed, so the status checked is the one from the server's own page.
        instanceFollowRedirects = false
        requestMethod = "POST"
        doOutput = true
        setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // use closes the stream once the form body is written.
        outputStream.use { it.write(body.toByteArray()) }
        // Both 2xx and 3xx pass, since a redirect answer is read as it is and not followed.
        assertTrue(responseCode in 200..399)
    }

    @Test
    fun loginCodeSentAgainRefusesTheOldCodeThenTheNewestLogsIn() {
        // The number belongs to user 0012345679, whose logins are counted in this test.
        val phone = "09121234567"
        val before = logins("0012345679")
        toLogin()
        fields()[0].performTextInput(phone)
        compose.onNodeWithText(text(SharedR.string.shared_Continue)).performClick()
        compose.waitForText(text(GuestR.string.guest_enter_code))
        // The outbox count and the code before the resend, kept to detect the next SMS and to send
        // the stale code.
        val first = sms(phone)
        val old = code(phone)

        click(text(GuestR.string.guest_resend_code))
        // Waits for exactly one more SMS, which is the resent code.
        compose.waitFor(10_000) { sms(phone) == first + 1 }
        // The old code is refused: a toast and a wrong-code dialog appear, and the login count
        // stays the same.
        fields()[0].performTextInput(old)
        toast(text(SharedR.string.shared_unvalid_input))
        compose.waitForText(text(SharedR.string.shared_wrong_code))
        assertEquals(before, logins("0012345679"))

        resendInDialog()
        // Resending from the dialog sends a third SMS, first + 2.
        compose.waitFor(10_000) { sms(phone) == first + 2 }
        fields()[0].performTextInput(code(phone))
        // The user's name appearing means the newest code logged in.
        compose.waitForText("سارا", substring = true)
        assertEquals(before + 1, logins("0012345679"))
    }

    @Test
    fun forgotPasswordOpensTheSignInPageWhoseNewPasswordLogsIn() {
        // The phone and password are set on the server's record, so the reset SMS goes to this
        // phone.
        val user = host.newUser("0078901236").apply { phone = "09130000002"; password = "Old#Pass11" }
        toLogin()
        click(text(GuestR.string.guest_create_new_password), substring = true)
        // The button starts an outside activity; its data URL is the reset page on the server.
        val url = shadowOf(compose.activity).nextStartedActivity.data.toString()
        assertTrue(url, url.startsWith(host.server.baseUrl() + "realms/irandoc/login-actions/reset-credentials?"))

        // The first post names the user, which sends a code to user.phone.
        form(url, "username=${user.username}")
        // The second post sends that code with the new password; %23 is the form encoding of '#'.
        form(url, "username=${user.username}&code=${code(user.phone)}&password=New%23Pass22")
        // Switches the login screen to its password form, whose fields are username then password.
        compose.onNodeWithText(text(SharedR.string.shared_password)).performClick()
        fields()[0].performTextInput(user.username)
        fields()[1].performTextInput("New#Pass22")
        compose.onNodeWithText(text(SharedR.string.shared_Continue)).performClick()
        compose.waitForText("نگار صالحی", substring = true)
        // The user is new, so exactly one login, from this sign-in.
        assertEquals(1, logins(user.username))
    }
}
