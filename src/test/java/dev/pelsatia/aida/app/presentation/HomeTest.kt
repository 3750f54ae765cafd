package dev.pelsatia.aida.app.presentation

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.irandoc.R
import dev.pelsatia.aida.signIn
import dev.pelsatia.aida.waitForText
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home screen of a signed-in user: name, banner posts, the drawer's services, the search bar. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class HomeTest {
    private val host = HostRule()
    private val compose = createEmptyComposeRule()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(compose)

    private val app = ApplicationProvider.getApplicationContext<IrandocApp>()
    private fun text(id: Int) = app.getString(id)

    @Test
    fun homeShowsTheUserAndPostsAndOpensEachService() {
        host.signIn()
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            try {
            compose.waitForText("سارا احمدی")
            // The banner shows the server's posts; a tap opens the post's page.
            compose.waitUntil(15_000) { compose.onNodeWithContentDescription("Banner").fetchSemanticsNode().config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick) }
            compose.onNodeWithContentDescription("Banner").performClick()
            scenario.onActivity { assertEquals(host.server.baseUrl() + "notification/posts/1", shadowOf(it).nextStartedActivity.dataString) }

            // The search bar opens Ganj's search with the typed words.
            compose.onNode(hasSetTextAction()).performTextInput("گندم")
            compose.onNode(hasContentDescription(text(R.string.shared_search)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
            compose.waitForText("تشخیص خودکار بیماری", substring = true)
            Espresso.pressBack()
            compose.waitForText("سارا احمدی")
            // The drawer opens each service's first screen.
            for ((item, shown) in listOf(
                R.string.shared_services2 to text(R.string.first_screen_title),
                R.string.shared_services3 to text(R.string.pishine_pishine_research),
                R.string.shared_services4 to text(R.string.tik),
                R.string.shared_services5 to text(R.string.sabt_sabt_letter_proposal),
                R.string.shared_services6 to text(R.string.edu_education),
            )) {
                compose.onNodeWithContentDescription(text(R.string.shared_drawer_menu)).performClick()
                compose.onNodeWithText(text(R.string.shared_services)).performClick()
                compose.onNodeWithText(text(item)).performClick()
                compose.waitForText(shown)
                Espresso.pressBack()
                compose.waitForText("سارا احمدی")
            }

            } catch (e: Throwable) {
                println("TREE " + compose.onRoot(useUnmergedTree = true).printToString(Int.MAX_VALUE))
                throw e
            }
        }
    }
}
