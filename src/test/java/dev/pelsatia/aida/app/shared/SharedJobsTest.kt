/*
 * Drives the whole app under Robolectric against the server held by HostRule, launching
 * MainActivity through ActivityScenario so that the test can read the intents it starts. The first
 * test signs in, spoils the stored refresh token, expires the access tokens on the server and then
 * makes a request. That request can only refresh with the spoiled token, and the test expects the
 * app to drop to the login screen with its access token cleared. The second test walks an
 * unverified user through the email check: it opens the mailed link outside the app, then asks the
 * app to check again.
 */
package dev.pelsatia.aida.app.shared

import dev.pelsatia.aida.waitFor
import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.presentation.IrandocApp
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.irandoc.R
import dev.pelsatia.aida.newUser
import dev.pelsatia.aida.signIn
import dev.pelsatia.aida.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** The shared jobs from the app's start: sign-out on a refused refresh, e-mail check (payment and download: DashboardJobsTest). */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class SharedJobsTest {
    /**
     * Outermost in the chain, so the server is up before the other rules start and is torn down
     * after they finish; tests change its state through host.server.state.
     */
    private val host = HostRule()
    private val effects = MainThreadEffects()
    /**
     * An empty compose rule starts no activity of its own; each test launches MainActivity itself,
     * and the rule's effects run on the dispatcher from MainThreadEffects.
     */
    private val compose = createEmptyComposeRule(effects.dispatcher)

    /**
     * JUnit starts the rules from outer to inner (host, effects, compose) and finishes them in
     * reverse.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    private val app = ApplicationProvider.getApplicationContext<IrandocApp>()
    private fun text(id: Int) = app.getString(id)

    @Test
    fun refusedRefreshSignsOutToLogin() {
        // Signs in before launch so the app starts with tokens already stored on the device.
        host.signIn()
        // The server no longer knows the device's refresh token.
        DeviceTokens(app).let { it.setAccessToken(it.accessToken!!, "revoked") }
        // Launched only after the token change, so the app reads the spoiled refresh token; use
        // closes the scenario when the block ends.
        ActivityScenario.launch(MainActivity::class.java).use {
            // The user's name on screen means the still-valid access token has loaded the home
            // screen.
            compose.waitForText("سارا احمدی")
            // The next call now needs a refresh, which the server cannot grant with the token set
            // above.
            host.server.state.expireAccessTokens()
            compose.onNodeWithText(text(R.string.shared_requests)).performClick()
            compose.waitForText(text(R.string.guest_login_to_account))
            // Signing out leaves an empty string rather than null, so assertEquals compares with
            // "".
            assertEquals("", DeviceTokens(app).accessToken)
        }
    }

    @Test
    fun emailVerifiedThroughTheLinkLetsTheUserIntoSabt() {
        // The user starts with an unverified email, so the fifth service is held behind the email
        // check.
        val user = host.newUser("0045678903", emailVerified = false)
        host.signIn(user.username)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForText("نگار صالحی")
            // Drawer, then services, then the fifth service, which shows the verify-email message
            // instead of the service.
            compose.onNodeWithContentDescription(text(R.string.shared_drawer_menu)).performClick()
            compose.onNodeWithText(text(R.string.shared_services)).performClick()
            compose.onNodeWithText(text(R.string.shared_services5)).performClick()
            compose.waitForText(text(R.string.shared_verify_email_message))
            // Confirming opens the verification link in an outside app, captured below as a
            // started activity.
            compose.onNodeWithText(text(R.string.shared_confirm_email)).performClick()
            var link: String? = null
            // Polls for up to 15 s; nextStartedActivity takes the intent off the queue, so its
            // data is kept in link once it is seen.
            compose.waitFor(15_000) { scenario.onActivity { link = shadowOf(it).nextStartedActivity?.dataString }; link != null }
            // The link has to point at the test server for the GET below to reach it.
            assertTrue(link!!.startsWith(host.server.baseUrl()))
            // The user follows the link in the browser.
            URL(link).readBytes()
            // Read straight after the response, with no wait, so the server must have marked the
            // record by the time the link has been answered.
            assertTrue(user.emailVerified)
            // The app learns of the change only when asked again.
            compose.onNodeWithText(text(R.string.shared_check_again)).performClick()
            // The proposal text appears only past the email gate.
            compose.waitForText(text(R.string.shared_proposal))
        }
    }
}
