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
