package dev.pelsatia.aida

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.rules.ExternalResource
import standin.host.Host
import standin.server.StandInServer

/** Puts the host side in place (stand-in server, keystore, Android id) before the app starts. */
class HostRule : ExternalResource() {
    lateinit var server: StandInServer

    override fun before() {
        server = Host.prepare()
    }
}

/** Waits until a node with this text (or, failing that, content description) is shown. */
fun ComposeTestRule.waitForText(text: String, substring: Boolean = false, timeoutMillis: Long = 15_000) =
    waitUntil(timeoutMillis) {
        onAllNodesWithText(text, substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() ||
            onAllNodesWithContentDescription(text, substring, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

/**
 * Puts the device in the state of one registered, past the tour and signed in as [username], as
 * a start after an earlier log-in finds it; call before MainActivity starts.
 */
fun HostRule.signIn(username: String = "0012345679") {
    val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
    val tokens = dev.pelsatia.aida.app.shared.data.utility.DeviceTokens(app)
    val secret = server.state.newSecret()
    server.state.devices[tokens.deviceId] = secret
    tokens.deviceSecret = secret
    val issued = server.state.issueTokens(server.state.users[username], null, null)
    tokens.setAccessToken(issued[0], issued[1])
    dev.pelsatia.aida.app.shared.presentation.utility.OnBoardingStatus.setStatus(app, true)
}
