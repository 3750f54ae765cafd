package dev.pelsatia.aida.guest

import dev.pelsatia.aida.waitFor
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.presentation.IrandocApp
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.waitForText
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import dev.pelsatia.aida.MainThreadEffects
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.guest.R as GuestR

/**
 * Web login: the sign-in page from the server opens in the browser, and its redirect back into the app logs in.
 * Effects run on the test's main thread, as on a device (see GuestCodeTest).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class GuestWebLoginTest {
    private val host = HostRule()
    private val effects = MainThreadEffects()
    private val compose = createEmptyComposeRule(effects.dispatcher)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    private val app = ApplicationProvider.getApplicationContext<IrandocApp>()
    private fun text(id: Int) = app.getString(id)
    private fun logins() = host.server.state.logins["0012345679"] ?: 0

    @Test
    fun webLoginPageRedirectsBackIntoTheAppWhichExchangesTheCode() {
        val before = logins()
        val pages = mutableListOf<String>()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForText(text(SharedR.string.shared_login))
            compose.onNodeWithText(text(SharedR.string.shared_login)).performClick()
            repeat(2) {
                var page: String? = null
                compose.waitForText(text(GuestR.string.guest_enter_by_web))
                compose.onNodeWithText(text(GuestR.string.guest_enter_by_web)).performClick()
                compose.waitFor(15_000) { scenario.onActivity { page = shadowOf(it).nextStartedActivity?.dataString }; page != null }
                pages += page!!
            }
        }
        assertTrue(pages[1], pages[1].startsWith(host.server.baseUrl() + "sso/login?"))
        // Each login sends a state of its own; the user signs in on the latest page.
        val (earlier, state) = pages.map { Uri.parse(it).getQueryParameter("state")!! }
        assertNotEquals(earlier, state)

        // The user signs in on the page; the browser follows its redirect to the app's address.
        val form = (URL(host.server.baseUrl() + "sso/login").openConnection() as HttpURLConnection).apply {
            instanceFollowRedirects = false
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("username=0012345679&password=Secret%231234&state=${URLEncoder.encode(state, "UTF-8")}".toByteArray()) }
        }
        assertEquals(302, form.responseCode)
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(form.getHeaderField("Location"))).setClass(app, MainActivity::class.java)
        assertEquals(before, logins())
        ActivityScenario.launch<MainActivity>(redirect).use {
            // Over a network the exchange answers after the screen has settled and listens for its
            // result; here the server's count of log-ins, which the exchange takes, is held till then.
            synchronized(host.server.state.logins) { compose.waitForIdle() }
            compose.waitForText("سارا", substring = true)
        }
        assertEquals(before + 1, logins())
    }
}
