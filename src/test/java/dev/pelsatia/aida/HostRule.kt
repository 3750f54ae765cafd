package dev.pelsatia.aida

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.test.espresso.IdlingRegistry
import androidx.test.espresso.IdlingResource
import dev.pelsatia.aida.app.dashboard.R as DashboardR
import dev.pelsatia.aida.app.shared.R as SharedR
import kotlinx.coroutines.test.StandardTestDispatcher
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

/**
 * The screens' effects on the test's main thread, as on a device's UI thread: a compose rule given
 * [dispatcher] runs them there, and what they queue on it runs whenever the test waits for idle, as
 * a main looper runs what is posted to it.
 */
class MainThreadEffects : ExternalResource() {
    val dispatcher = StandardTestDispatcher()
    private val looper = object : IdlingResource {
        override fun getName() = "effects"
        override fun isIdleNow() = true.also {
            // State written outside the screens is applied, as the main thread's snapshot manager
            // does on a device (that of an earlier test in this sandbox waits on a looper now gone).
            Snapshot.sendApplyNotifications()
            dispatcher.scheduler.runCurrent()
        }
        override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {}
    }

    override fun before() { IdlingRegistry.getInstance().register(looper) }
    override fun after() { IdlingRegistry.getInstance().unregister(looper) }
}

/** Waits until [condition] holds, the main thread running what is posted to it meanwhile, as on a device. */
fun ComposeTestRule.waitFor(timeoutMillis: Long = 15_000, condition: () -> Boolean) =
    waitUntil(timeoutMillis) { waitForIdle(); condition() }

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

/** A user of the server's own, so that what a test does to it is seen by no other test. */
fun HostRule.newUser(username: String, emailVerified: Boolean = true) = standin.server.State.User().also {
    it.username = username
    it.nationalCode = username
    it.firstName = "نگار"
    it.lastName = "صالحی"
    it.email = "$username@mail.test"
    it.emailVerified = emailVerified
    server.state.users[username] = it
}

/** A text field or drop-down by its label (a required one's ends in " *"), once it is shown. */
fun ComposeTestRule.field(label: String): SemanticsNodeInteraction {
    val m = hasSetTextAction() and (hasText(label) or hasText("$label *"))
    waitUntil(15_000) { onAllNodes(m).fetchSemanticsNodes().isNotEmpty() }
    return onNode(m)
}

fun ComposeTestRule.type(label: String, text: String) = field(label).performTextReplacement(text)

fun ComposeTestRule.button(text: String) = onNode(hasText(text) and hasClickAction())

/** Clicks the first node with this text once it is shown, scrolled into view where it can be. */
fun ComposeTestRule.tap(text: String) {
    waitForText(text)
    onAllNodesWithText(text).onFirst().apply { runCatching { performScrollTo() } }.performClick()
    waitForIdle()
}

/** Opens a drop-down by its label and picks the item once the list has come. */
fun ComposeTestRule.pick(label: String, item: String) {
    field(label).performClick()
    waitForText(item)
    onAllNodesWithText(item).onLast().performClick()
    waitForIdle()
}

fun ComposeTestRule.dump() = println(onRoot(useUnmergedTree = true).printToString())

private fun string(id: Int) = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>().getString(id)

/** From the home screen: the drawer, its services and then the service with this title. */
fun ComposeTestRule.openService(title: String) {
    waitForText(string(SharedR.string.shared_drawer_menu))
    onNodeWithContentDescription(string(SharedR.string.shared_drawer_menu)).performClick()
    tap(string(SharedR.string.shared_services))
    tap(title)
}

/** From the bottom bar: the requests, then the menu of the ongoing one with this title and "edit". */
fun ComposeTestRule.editFromRequests(title: String) {
    tap(string(SharedR.string.shared_requests))
    waitForText(title)
    val row = onNodeWithText(title).fetchSemanticsNode().boundsInRoot
    val more = onAllNodesWithContentDescription(string(DashboardR.string.core_more))
    more[more.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.top < row.bottom && it.boundsInRoot.bottom > row.top }].performClick()
    tap(string(DashboardR.string.dashboard_edit))
}

/** A call to the stand-in server as the signed-in user, as another device of theirs would make it. */
fun HostRule.call(path: String, body: String? = null): String {
    val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
    val c = java.net.URL(server.baseUrl() + path).openConnection() as java.net.HttpURLConnection
    c.setRequestProperty("Authorization", "Bearer " + dev.pelsatia.aida.app.shared.data.utility.DeviceTokens(app).accessToken)
    if (body != null) {
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return c.inputStream.reader().use { it.readText() }
}
