/*
 * The start command's host (README, "Start"): starts the stand-in server, then launches the app
 * the way the device does — Robolectric creates IrandocApp from the manifest, then MainActivity —
 * and prints what the first screen shows. Run with:
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package standin.host

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import dev.pelsatia.aida.app.presentation.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartApp {
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Host.prepare()
        }
    }).around(compose)

    @Test
    fun start() {
        // The first screen is the one the start routing lands on once the loading screen is done.
        Thread.sleep(3000)
        compose.waitForIdle()
        println("=== First screen of the app ===")
        println(compose.onRoot(useUnmergedTree = true).printToString(maxDepth = 100))
    }
}
