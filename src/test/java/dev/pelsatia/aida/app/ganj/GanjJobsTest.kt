/*
 * Drives the Ganj search service end to end. It signs in through HostRule, launches MainActivity,
 * opens Ganj from the drawer and checks what the screens show against the documents the host's
 * server holds. Besides the UI, it reads the activity-scoped SearchViewModel for results, page
 * counts and errors, and Robolectric's shadows for the intents started to view PDFs, open the
 * browser and share text. Icons without text are found by their on-screen bounds relative to a
 * text on the same line. Expected counts are written in Persian digits, as the screens render
 * them.
 */
package dev.pelsatia.aida.app.ganj

import dev.pelsatia.aida.waitFor
import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import android.content.Intent
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.printToString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel
import dev.pelsatia.aida.app.presentation.IrandocApp
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.openService
import dev.pelsatia.aida.signIn
import dev.pelsatia.aida.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import dev.pelsatia.aida.app.shared.R as SharedR

/** The Ganj jobs from the app's start, as a signed-in user, against the stand-in server's documents. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class GanjJobsTest {
    private val host = HostRule()
    private val effects = MainThreadEffects()
    /**
     * An empty compose rule that attaches to the launched MainActivity and runs on the effects'
     * dispatcher.
     */
    private val compose = createEmptyComposeRule(effects.dispatcher)

    /**
     * Host outermost, then effects, then compose, so compose stops first on teardown.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    private val app = ApplicationProvider.getApplicationContext<IrandocApp>()
    private lateinit var activity: MainActivity
    private lateinit var scenario: ActivityScenario<MainActivity>

    /** Closed, so that no earlier test's screen is found by the next test. */
    @After
    fun closeActivity() { if (::scenario.isInitialized) scenario.close() }
    private fun text(id: Int) = app.getString(id)
    /**
     * Looked up again on each use through the activity's store, so it returns the instance the
     * screens share for as long as that activity lives.
     */
    private val search get() = ViewModelProvider(activity)[SearchViewModel::class.java]

    /** Starts the app signed in and opens Ganj from the drawer. */
    private fun openGanj() {
        // Signs in before launch, so the app starts on the signed-in home.
        host.signIn()
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // Waits for the signed-in user's name within the home's greeting before opening the
        // drawer.
        compose.waitForText("سارا", substring = true)
        compose.openService(text(SharedR.string.shared_services2))
        // Ganj's first screen title shows once the service is open.
        waitFor(text(R.string.first_screen_title))
    }

    private fun waitFor(vararg texts: String, substring: Boolean = false) = texts.forEach {
        // Waits for each text in turn, so the first one missing stops the check.
        try {
            compose.waitForText(it, substring)
        } catch (e: Throwable) {
            // On failure, prints the full unmerged tree of every root to stdout (Int.MAX_VALUE
            // sets no depth limit), then rethrows naming the missing text.
            println(compose.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE))
            throw AssertionError("not shown: $it", e)
        }
    }

    /**
     * Clicks the first unmerged node with this text. The scroll into view is attempted, but its
     * failure is ignored, for example when no scrollable holds the node.
     */
    private fun click(text: String) = compose.onAllNodesWithText(text, useUnmergedTree = true)[0]
        .apply { runCatching { performScrollTo() } }.performClick()

    /** Picks an option of the dialog open on the screen. */
    private fun choose(option: String) {
        val m = hasText(option) and hasAnyAncestor(isDialog())
        // Waits for the option inside a dialog, so that the same text elsewhere on screen isn't
        // matched.
        compose.waitUntil(10_000) { compose.onAllNodes(m, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(m, useUnmergedTree = true).performClick()
        // Idles after the click so the dialog closes and the choice applies before the next step.
        compose.waitForIdle()
    }

    /**
     * Fetched anew on each use: the first text field on screen, which is the search bar on Ganj's
     * first screen.
     */
    private val searchField: SemanticsNodeInteraction get() = compose.onAllNodes(hasSetTextAction())[0]

    /** Types the words in Ganj's search bar and searches. */
    private fun searchFor(words: String) {
        // Replacing rather than appending, so a second search drops the previous words; the IME
        // action then runs the search.
        searchField.performTextReplacement(words)
        searchField.performImeAction()
    }

    /**
     * Shifts each ASCII digit by its offset from '0' to the matching Persian digit, so 17 gives
     * "۱۷" followed by the result label.
     */
    private fun results(n: Int) = "${n.toString().map { '۰' + (it - '0') }.joinToString("")} : نتیجه"

    /**
     * Bounds of the first unmerged node with this text, in root coordinates.
     */
    private fun bounds(text: String): Rect = compose.onAllNodesWithText(text, useUnmergedTree = true)[0].fetchSemanticsNode().boundsInRoot

    /** The texts shown on the same line as this one. */
    private fun row(text: String): List<String> {
        val b = bounds(text)
        // An empty substring matches every node that has text, so this takes all of them.
        return compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .filter { it.boundsInRoot.top < b.bottom && it.boundsInRoot.bottom > b.top }
            .flatMap { n -> n.config.getOrElse(androidx.compose.ui.semantics.SemanticsProperties.Text) { listOf() }.map { it.text } }
    }

    @Test
    fun homeCountsAndSuggestionsWhileTyping() {
        openGanj()
        // Thirty documents, eighteen with full text; per type: theses, proposals, dissertations.
        waitFor("۳۰")
        // Each row holds two counts: all documents of that kind, and those with full text.
        assertTrue(row(text(R.string.ganjine_ha)).containsAll(listOf("۳۰", "۱۸")))
        assertTrue(row(text(R.string.shmar_payaname_arshad)).containsAll(listOf("۱۷", "۱۲")))
        assertTrue(row(text(R.string.shomar_pishnahad_payaname_arshad)).containsAll(listOf("۳", "۰")))
        assertTrue(row(text(R.string.shomar_resale_doctora)).containsAll(listOf("۹", "۶")))
        assertTrue(row(text(R.string.shomar_pishnahad_resale_doctora)).containsAll(listOf("۱", "۰")))

        // Typing only, with no search; the suggestions come from the text typed so far.
        searchField.performTextInput("یادگ")
        // The suggestions are asked for once the typing has paused half a second.
        compose.waitUntil(15_000) {
            // Each check advances the main looper by 100 ms, so the half-second pause elapses
            // under Robolectric's paused looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.onAllNodesWithText("یادگیری ماشین", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        waitFor("یادگیری عمیق", "یادگیری تقویتی")
        // Clicking a suggestion puts it into the search field, as the wait below checks.
        click("یادگیری ماشین")
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction() and hasText("یادگیری ماشین")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun searchByScopeSortAndPagesToTheLastAndRefusesShortWords() {
        openGanj()
        searchFor("تهران")
        // Seventeen documents match the word across all fields.
        waitFor(results(17))
        // Only the universities' names: one document fewer.
        click(text(R.string.all_fields))
        choose("دانشگاه")
        // The scope label now reads university.
        waitFor(results(16), text(R.string.university))
        click(text(R.string.mortabet_tarin))
        // The sort dialog switches from most relevant to newest.
        choose(text(R.string.jadid_tarin))
        waitFor(text(R.string.jadid_tarin))
        // Newest first: the first result is from 1402.
        compose.waitFor(15_000) { search.plainSearchResponse.value.result.results?.firstOrNull()?.year == 1402 }
        waitFor("پیشنهاده: مدیریت دانش در بیمارستان‌های آموزشی")

        // The end of the first page (ten) brings the second, the oldest last; the list ends there.
        val list = compose.onNode(hasScrollToIndexAction())
        // Index 10 is past the first page of ten, which makes the list ask for page two.
        list.performScrollToIndex(10)
        // Waits until all 16 results are held and loading has finished.
        compose.waitFor(15_000) { search.plainSearchResponse.value.result.results?.size == 16 && !search.plainSearchResponse.value.loading }
        list.performScrollToIndex(15)
        waitFor("واکاوی سیاست‌های آموزش عالی در برنامه‌های توسعه")
        // Scrolling to the end asks for no third page: the page stays 2 of 2 and the results stay
        // at 16.
        list.performScrollToIndex(16)
        compose.waitForIdle()
        assertEquals(2, search.plainSearchResponse.value.result.totalPages)
        assertEquals(2, search.page)
        assertEquals(16, search.plainSearchResponse.value.result.results!!.size)

        // Two letters are refused: the list stays as it was.
        searchFor("آب")
        // A two-letter query makes the server answer 400, and the view model keeps that message as
        // its error.
        compose.waitFor(15_000) { search.plainSearchResponse.value.error != null }
        assertEquals(text(SharedR.string.shared_wrong_info_400), search.plainSearchResponse.value.error)
        // The earlier 16 results still show.
        waitFor(results(16))
    }

    @Test
    fun facetAndYearFiltersNarrowTheResultsAndChartsShowThem() {
        openGanj()
        searchFor("تهران")
        waitFor(results(17))
        // The filter button's label carries the number of active filters, zero to start with.
        click("${text(R.string.filter)} (۰)")
        waitFor(text(R.string.filter_ha))
        click("موضوع")
        // Typing in the facet's search field narrows its values down to the one wanted.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("دولتی")
        waitFor("مدیریت دولتی")
        click("مدیریت دولتی")
        // The last two text fields on the filter sheet are the year bounds, in the order noted on
        // each line.
        val fields = compose.onAllNodes(hasSetTextAction())
        val n = fields.fetchSemanticsNodes().size
        fields[n - 2].performTextReplacement("1400") // to
        fields[n - 1].performTextReplacement("1396") // from
        // The button takes no tap while a search still loads.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text(R.string.emal_filter)) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        click(text(R.string.emal_filter))
        // One result is left, and two filters are now counted.
        waitFor(results(1), "${text(R.string.filter)} (۲)", "ارزیابی عملکرد دولت الکترونیک در شهرداری تهران")

        click(text(R.string.nemoodar))
        waitFor(text(R.string.chart), text(R.string.count_in_year))
        // Each chart title must show on the charts screen.
        for (title in listOf(R.string.count_in_tag, R.string.count_in_researcher, R.string.count_in_organization,
            R.string.count_in_subject, R.string.count_in_grade, R.string.count_in_field, R.string.count_in_publishment_type)) {
            waitFor(text(title))
        }
    }

    @Test
    fun advancedSearchWithThreeRowsAndOperators() {
        openGanj()
        click("جستجوی پیشرفته")
        waitFor(text(R.string.advanced_search))
        // The three rows' text fields, in order from the top.
        val rows = compose.onAllNodes(hasSetTextAction())
        rows[0].performTextInput("تهران")
        rows[1].performTextInput("شیراز")
        rows[2].performTextInput("اقتصاد")
        // The click picks the first operator still reading "and". After it becomes "or", the next
        // "and" is the second row's, which becomes "and not".
        click(text(R.string.and))
        choose(text(R.string.or))
        click(text(R.string.and))
        choose(text(R.string.and_not))
        // The third row's all-fields selector, set to search one field.
        compose.onAllNodesWithText(text(R.string.all_fields), useUnmergedTree = true)[2].performClick()
        choose(text(R.string.field))
        // Exactly the clickable search button.
        compose.onNode(hasText("جستجو") and hasClickAction()).performClick()
        // (17 with Tehran, or 6 with Shiraz) less 3 in the field of economics.
        waitFor(results(20), "تهران، شیراز، اقتصاد")
    }

    @Test
    fun documentDetailsSamplePdfFullTextCitationsAndShare() {
        openGanj()
        // These words match a single document.
        searchFor("برگ گندم")
        waitFor(results(1))
        // Opens its detail, then its sections one by one, checking a line of each.
        click(text(R.string.see_more))
        click(text(R.string.chekide))
        waitFor("در این پژوهش روشی مبتنی بر یادگیری عمیق", substring = true)
        click(text(R.string.kelid_vazhe_ha))
        waitFor("یادگیری عمیق/ deep learning", "شبکه عصبی پیچشی/ convolutional neural network", substring = true)
        click(text(R.string.note_list))
        waitFor("فصل ۳: روش پژوهش", substring = true)
        click(text(R.string.farsi_res))
        waitFor("روش تحقیق در علوم مهندسی", substring = true)
        click(text(R.string.english_res))
        waitFor("Lee, K. (2020). Deep Learning. Elsevier.", substring = true)
        // Grade 4 of 5 by its views; two months with views (before, and now by this reader).
        click(text(R.string.stats))
        // The stats show the view counts line by line.
        waitFor("4 2 0 0 0")

        // The first pages: saved to Downloads and handed to a PDF viewer.
        click(text(R.string.chand_barg_nokhst))
        // Waits for the viewer intent without consuming it, then takes it off the queue.
        compose.waitFor(15_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // ISO-8859-1 maps each byte to one char, so the PDF's header and text can be searched as a
        // string.
        activity.contentResolver.openInputStream(viewer.data!!)!!.use {
            val pdf = String(it.readBytes(), Charsets.ISO_8859_1)
            assertTrue(pdf.startsWith("%PDF") && pdf.contains("Sample pages"))
        }

        // The full text: its address opened in the browser.
        click(text(R.string.tamam_matn))
        compose.waitFor(15_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The full text's address on the host's server, under the document's id.
        assertEquals(host.server.baseUrl() + "ganj/files/3fffcdcf-699a-5366-a569-1a6f04cb4056/fulltext.pdf", browser.dataString)

        // Citations in each format, and the link, go out through the share sheet.
        for ((format, line) in listOf("Plain Text" to "Title: تشخیص خودکار", "Bib tex" to "@article{3fffcdcf",
            "EndNote" to "%0 Journal Article", "RIS" to "TY  - JOUR")) {
            // Each format opens the menu and its cite item afresh, since picking a format closes
            // them.
            menu(text(R.string.bron_dad))
            choose(format)
            // The shared text must contain the line that format begins with.
            assertTrue(shared().contains(line))
        }
        menu(text(R.string.ham_resani))
        // The share item sends the document's address as the text.
        assertEquals("https://library.example/#/articles/3fffcdcf-699a-5366-a569-1a6f04cb4056", shared())
    }

    /** Opens the document's menu (the icon beside its title) and clicks this item. */
    private fun menu(item: String) {
        // The document title whose line holds the menu icon.
        val title = bounds("تشخیص خودکار بیماری‌های برگ گندم با شبکه‌های عصبی پیچشی")
        // Clickable unmerged nodes without any text, the first whose vertical span overlaps the
        // title's line.
        compose.onAllNodes(hasClickAction() and hasText("", substring = true).not(), useUnmergedTree = true)
            .fetchSemanticsNodes().first { it.boundsInRoot.top < title.bottom && it.boundsInRoot.bottom > title.top }
            .let { compose.onNode(androidx.compose.ui.test.SemanticsMatcher("menu") { n -> n.id == it.id }, useUnmergedTree = true) }
            .performClick()
        // Waits for the menu item before clicking it.
        waitFor(item)
        click(item)
    }

    /** The text sent through the share sheet just started. */
    private fun shared(): String {
        // Waits for the share intent, then takes it off the queue.
        compose.waitFor(10_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real intent in EXTRA_INTENT. The untyped getParcelableExtra is
        // deprecated, hence the suppression.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        // The text the SEND intent carries, which is what the share sheet hands on.
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }
}
