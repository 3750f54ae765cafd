/*
 * Starts MainActivity along three paths against the server HostRule runs: a first start that
 * registers the device and shows the onboarding tour, a restart after the tour was marked seen,
 * and a start with a user already signed in. Each class chains the same three rules, so the host
 * is up before the effects dispatcher, and both are up before the compose rule launches or watches
 * the activity.
 */
package dev.pelsatia.aida.app.presentation

import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.signIn
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.presentation.utility.OnBoardingStatus
import dev.pelsatia.aida.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.guest.R as GuestR

/** The start: device registration, then the onboarding tour or, once seen, the login screen. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val host = HostRule()
    private val effects = MainThreadEffects()
    private val compose = createAndroidComposeRule(MainActivity::class.java, effects.dispatcher)

    /**
     * Rules run outer to inner: the server starts first and stops last, so the activity never runs
     * without it.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    private fun text(id: Int) = compose.activity.getString(id)

    @Test
    fun firstStartRegistersTheDeviceAndTheTourGoesForwardBackAndSkipsToLogin() {
        compose.waitForText(text(GuestR.string.guest_on_boarding_content))
        val tokens = DeviceTokens(compose.activity)
        // Registration stored the device on the server under its local id, with the same secret
        // the device keeps.
        assertEquals(host.server.state.devices[tokens.deviceId], tokens.deviceSecret)

        // The tour's arrows are found by fixed English content descriptions, not by string
        // resources.
        compose.onNodeWithContentDescription("Next").performClick()
        compose.waitForText(text(GuestR.string.guest_pishine_description))
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForText(text(GuestR.string.guest_on_boarding_content))
        // The login button leaves the tour from its first page.
        compose.onNodeWithText(text(SharedR.string.shared_login)).performClick()
        compose.waitForText(text(GuestR.string.guest_login_to_account))
    }
}

/** A second start of a registered device whose user has seen the tour goes straight to login. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SecondStartTest {
    private val host = HostRule()
    private val effects = MainThreadEffects()
    private val compose = createEmptyComposeRule(effects.dispatcher)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    @Test
    fun registeredOnboardedDeviceStartsAtLogin() {
        // The first launch only records that the tour was seen. Closing it before the second
        // launch makes the next start read that stored flag.
        ActivityScenario.launch(MainActivity::class.java).use { first ->
            first.onActivity { OnBoardingStatus.setStatus(it, true) }
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            val app = ApplicationProvider.getApplicationContext<IrandocApp>()
            compose.waitForText(app.getString(GuestR.string.guest_login_to_account))
        }
    }
}

/** A start with a signed-in user lands on the home screen. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SignedInStartTest {
    private val host = HostRule()
    private val effects = MainThreadEffects()
    private val compose = createEmptyComposeRule(effects.dispatcher)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    @Test
    fun signedInUserStartsAtHome() {
        // Signing in on the host before launch makes the app start with a session. The home screen
        // then shows the user's name inside a longer text, which is why the match is by substring.
        host.signIn()
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForText("سارا", substring = true)
        }
    }
}
