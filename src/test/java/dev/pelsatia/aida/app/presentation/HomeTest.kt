/*
 * Runs the signed-in home screen against the host's server: the posts banner, the search bar into
 * Ganj, the drawer's service entries, and the bottom bar's tabs with their unread-notification
 * badge. Each step waits for visible text because the data loads asynchronously. Each step goes
 * back home with the back key or the Home tab, so the next step starts from the same screen. The
 * second test creates its own user and request, so the badge depends only on that request's
 * notification.
 */
package dev.pelsatia.aida.app.presentation

import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import dev.pelsatia.aida.HostRule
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

/** The home screen of a signed-in user and its bottom bar. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class HomeTest {
    private val host = HostRule()
    private val effects = MainThreadEffects()
    private val compose = createEmptyComposeRule(effects.dispatcher)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    /**
     * Strings come from the application, so these helpers work before any activity has launched.
     */
    private val app = ApplicationProvider.getApplicationContext<IrandocApp>()
    private fun text(id: Int) = app.getString(id)
    /**
     * Matches nodes by semantic role. This separates the search button and the Notifications tab
     * from other nodes with the same description or text.
     */
    private fun role(role: Role) = SemanticsMatcher.expectValue(SemanticsProperties.Role, role)

    @Test
    fun homeShowsTheUserAndPostsSearchesGanjAndOpensEachService() {
        host.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForText("سارا احمدی")
            // The banner shows the server's posts; a tap opens the post's page.
            compose.waitUntil(15_000) {
                // The banner gets its click action only once it has posts to open, so this wait
                // also waits for the server's posts.
                compose.onNodeWithContentDescription("Banner").fetchSemanticsNode().config.contains(SemanticsActions.OnClick)
            }
            compose.onNodeWithContentDescription("Banner").performClick()
            scenario.onActivity {
                // The tap starts an activity for the post's page on the server. Robolectric
                // records the intent instead of launching it, and the test reads that record here.
                assertEquals(host.server.baseUrl() + "notification/posts/1", shadowOf(it).nextStartedActivity.dataString)
            }

            // The search bar opens Ganj's search with the typed words.
            compose.onNode(hasSetTextAction()).performTextInput("گندم")
            // Submits the typed words. The text awaited next comes from the server's Ganj results
            // for that search.
            compose.onNode(hasContentDescription(text(R.string.shared_search)) and role(Role.Button)).performClick()
            compose.waitForText("تشخیص خودکار بیماری", substring = true)
            Espresso.pressBack()
            compose.waitForText("سارا احمدی")

            // The drawer opens each service's first screen.
            for ((item, shown) in listOf(
                R.string.shared_services2 to R.string.first_screen_title,
                R.string.shared_services3 to R.string.pishine_pishine_research,
                R.string.shared_services4 to R.string.tik,
                R.string.shared_services5 to R.string.sabt_sabt_letter_proposal,
                R.string.shared_services6 to R.string.edu_education,
            )) {
                // Each pass reopens the drawer and its services list from home, picks one service,
                // and waits for a title of that service's first screen.
                compose.onNodeWithContentDescription(text(R.string.shared_drawer_menu)).performClick()
                compose.onNodeWithText(text(R.string.shared_services)).performClick()
                compose.onNodeWithText(text(item)).performClick()
                compose.waitForText(text(shown))
                Espresso.pressBack()
                compose.waitForText("سارا احمدی")
            }
        }
    }

    /** Whether the bar's Notifications item shows its badge. */
    private fun badgeShown() =
        compose.onAllNodesWithContentDescription(text(R.string.app_unread_notifications), useUnmergedTree = true)
            .fetchSemanticsNodes().isNotEmpty()

    @Test
    fun bottomBarOpensEachTabAndItsBadgeFollowsTheUnreadMessages() {
        // A new user, so the only unread notification is the one this request creates.
        val user = host.newUser("0067890125")
        // Filing the request sends the user a notification.
        val request = host.server.state.requests.create(
            "SABT", null, user, "پایان‌نامه یادگیری ماشین", "پایان‌نامه داخل کشور", 0, listOf("ثبت", "بررسی")
        )
        host.signIn(user.username)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            compose.waitForText("نگار صالحی")
            // The badge appears once the bar's poll finds the request's unread notification.
            compose.waitUntil(15_000) { badgeShown() }

            compose.onNodeWithText(text(R.string.shared_requests)).performClick()
            compose.waitForText(request.title)
            compose.onNodeWithText(text(R.string.shared_profile)).performClick()
            compose.waitForText(text(R.string.profile_profile_setting))
            compose.onNode(hasText(text(R.string.shared_notifications)) and role(Role.Tab)).performClick()
            // The notification list shows the request's tracking code inside a longer text.
            compose.waitForText(request.trackingCode, substring = true)
            // Leaving the notifications for the news marks those shown read on the server.
            compose.onNodeWithText(text(R.string.dashboard_news)).performClick()
            // Going back home leaves the notifications screen, which sends the read marks for the
            // messages it showed.
            compose.onNodeWithText(text(R.string.shared_home)).performClick()
            compose.waitForText("نگار صالحی")
            // The bar asks the server again a minute later: nothing unread is left.
            compose.mainClock.advanceTimeBy(61_000)
            // The badge clears only if the next poll reports nothing unread, which shows the read
            // marks reached the server.
            compose.waitUntil(15_000) { !badgeShown() }
        }
    }
}
