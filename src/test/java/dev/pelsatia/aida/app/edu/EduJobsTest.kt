/*
 * Drives the Edu screens of the running app end to end under Robolectric, against the server that
 * HostRule holds. Each test signs a user in, may file registrations through the server's API,
 * launches MainActivity and opens Edu from the services. Helpers find nodes by text and click
 * action and wait up to fifteen seconds for them. The tests then check what the UI did through
 * toasts, the intents the activity started, and the server's recorded requests. The activity is
 * closed after each test, so every test starts from a fresh screen.
 */
package dev.pelsatia.aida.app.edu

import dev.pelsatia.aida.waitFor
import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.presentation.IrandocApp
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.call
import dev.pelsatia.aida.newUser
import dev.pelsatia.aida.openService
import dev.pelsatia.aida.signIn
import dev.pelsatia.aida.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import dev.pelsatia.aida.app.adu.R as EduR
import dev.pelsatia.aida.app.shared.R as SharedR

/** The Edu jobs from the signed-in home: courses, registration, my courses, certificates. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class EduJobsTest {
    /**
     * Outermost rule. Its server state answers whether a user exists and records the
     * registrations, and its base URL forms the payment addresses the tests expect.
     */
    private val host = HostRule()
    private val effects = MainThreadEffects()
    /**
     * The empty compose rule composes nothing itself. It attaches to whatever MainActivity the
     * scenario launches and runs on the effects' dispatcher.
     */
    private val compose = createEmptyComposeRule(effects.dispatcher)

    /**
     * RuleChain order is host, then effects, then compose, so teardown runs in reverse: compose
     * stops before the dispatcher and the server go.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    /**
     * The Robolectric application, used here only to turn string resources into the texts the
     * screens show.
     */
    private val app = ApplicationProvider.getApplicationContext<IrandocApp>()
    private lateinit var activity: MainActivity
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * Set by openEdu and read by edu(), so edu() only ever sees requests of the user this test
     * signed in.
     */
    private lateinit var user: String
    /**
     * Title of the course listed first in the short-term list, the one openCourse(0) opens.
     */
    private val first = "روش تحقیق مقدماتی"

    /** Signs in [username] (the server is shared by the tests: else a user of the test's own), files an online registration in each of [courses] for them and opens Edu. */
    private fun openEdu(username: String, vararg courses: Int) {
        user = username
        // A user already present in the shared server state is reused rather than created again.
        if (host.server.state.users[user] == null) host.newUser(user)
        host.signIn(user)
        // Registrations are made before launch, so the home's my-courses count already includes
        // them: openEdu(user, 203) makes the count one.
        for (c in courses) host.call("edu/api/course/register", """{"courseId":$c,"paymentType":"ONLINE"}""")
        // onActivity hands over the launched instance, whose shadow and content resolver started()
        // and the certificate test read.
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // Waiting for the Edu title after opening the service makes sure the Edu home is up before
        // the test goes on.
        compose.openService(text(SharedR.string.shared_services6))
        compose.waitForText(text(EduR.string.edu_education))
    }

    /** Closed, so that no earlier test's screen is found by the next test. */
    @After
    fun closeActivity() { if (::scenario.isInitialized) scenario.close() }

    /**
     * Formats the resource with the given args, such as the my-courses label filled with its title
     * and a count.
     */
    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)
    /**
     * The count is passed already in Persian digits, for example "۱" for one registration, since
     * that is how the label shows it.
     */
    private fun myCourses(count: String) = text(EduR.string.edu_my_courses, "دوره های آموزشی من", count)
    /**
     * Education requests the server recorded for the current user under a course title. Tests that
     * expect exactly one call single(), which fails on none and on duplicates alike.
     */
    private fun edu(title: String) = host.server.state.requests.all.filter { it.source == "EDUCATION" && it.username == user && it.title == title }
    private fun click(text: String, last: Boolean = false) {
        // Waits up to fifteen seconds for a clickable node whose text equals this one.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        // Clicks the first match, or with last the last one: the dialog's confirm button carries
        // the same text as the detail button behind it.
        compose.onAllNodes(hasText(text) and hasClickAction()).let { if (last) it.onLast() else it.onFirst() }.performClick()
    }
    private fun started(): Intent {
        // peekNextStartedActivity only looks and leaves the intent queued, so the wait doesn't
        // consume it.
        compose.waitFor(15_000) { shadowOf(activity).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, so each call to started() sees the
        // next one.
        return shadowOf(activity).nextStartedActivity
    }

    private fun openCourse(index: Int) {
        compose.waitForText(text(EduR.string.edu_visit))
        // Index counts among the visit buttons currently composed, so index 0 is the topmost
        // course on screen.
        compose.onAllNodes(hasText(text(EduR.string.edu_visit)) and hasClickAction())[index].performClick()
        compose.waitForText(text(EduR.string.edu_course_detail_button))
    }

    /** On a course's detail, registers with the payment type at [type]: 0 online, 1 permission, 2 other. */
    private fun register(type: Int, licence: String? = null) {
        click(text(EduR.string.edu_course_detail_button))
        compose.waitForText(text(EduR.string.edu_choose_payment_type))
        // The dialog's selectable rows, in the order given in the kdoc above.
        compose.onAllNodes(isSelectable() and hasAnyAncestor(isDialog()))[type].performClick()
        if (licence != null) {
            // Confirming with the licence field still empty must raise the toast asking for the
            // licence number, before the number is typed.
            click(text(EduR.string.edu_course_detail_button), last = true)
            assertEquals(text(EduR.string.edu_please_enter_registrationLicenseNumber), ShadowToast.getTextOfLatestToast())
            compose.onNode(hasSetTextAction()).performTextInput(licence)
        }
        // The real confirm, found last because the detail screen's button behind the dialog has
        // the same text.
        click(text(EduR.string.edu_course_detail_button), last = true)
    }

    /** From a registration's payment screen back to its course's detail, and on to the course list. */
    private fun back() {
        Espresso.pressBack()
        // Waiting for the detail screen keeps the second back press from landing while the payment
        // screen is still leaving.
        compose.waitForText(text(EduR.string.edu_course_detail_button))
        Espresso.pressBack()
    }

    @Test
    fun homeCountsShortTermPagesAndOnlineRegistrationOpensThePaymentLink() {
        // A fresh user with one registration for course 203, so the home shows a my-courses count
        // of one.
        openEdu("0078901236", 203)
        compose.waitForText(myCourses("۱"))
        click("دوره های آموزشی کوتاه مدت")
        compose.waitForText(first)
        // 28 short-term courses, 25 a page: the last three come with the second page.
        val last = "مدیریت داده\u200cهای پژوهشی"
        // The last course isn't composed yet, because only the first page of 25 has loaded.
        assertTrue(compose.onAllNodesWithText(last, useUnmergedTree = true).fetchSemanticsNodes().isEmpty())
        compose.waitUntil(15_000) {
            // The scroll sits inside the wait and repeats until the second page's first course
            // appears. A single scroll before that page loads would stop at the end of the first
            // page.
            compose.onNode(hasScrollToIndexAction()).performScrollToIndex(25)
            compose.onAllNodesWithText("پیمایش و طراحی پرسش\u200cنامه", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
        }
        // Index 27 is the 28th and last course.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(27)
        compose.waitForText(last)
        // Back to the top, so that openCourse(0) clicks the first course's visit button.
        compose.onNode(hasScrollToIndexAction()).performScrollToIndex(0)

        openCourse(0)
        // An online registration needs payment, so the payment screen follows along with a success
        // toast.
        register(0)
        compose.waitForText(text(EduR.string.edu_payment))
        assertEquals(text(EduR.string.edu_register_succeed), ShadowToast.getTextOfLatestToast())
        val entry = edu(first).single()
        assertTrue(entry.paymentNeeded)
        click(text(EduR.string.edu_payment))
        // The payment button opens the server's payment page for this registration's id as a VIEW
        // intent.
        val browser = started()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(host.server.baseUrl() + "payment/${entry.id}", browser.dataString)
        // The entry is still unpaid after the payment page has been opened.
        assertFalse(entry.paid)
    }

    @Test
    fun permissionTakesALicenceOtherRegistersAndASecondRegistrationIsRefused() {
        // The user of the data file, who holds licence numbers.
        openEdu("0012345679")
        click("دوره های آموزشی کوتاه مدت")
        openCourse(0)
        // Permission with a licence number needs no payment, yet the payment screen still follows.
        register(1, licence = "14021")
        compose.waitForText(text(EduR.string.edu_payment))
        assertFalse(edu(first).single().paymentNeeded)

        back()
        // The second course, which the test identifies by its title when reading its entry.
        openCourse(1)
        register(2)
        compose.waitForText(text(EduR.string.edu_payment))
        // The "other" payment type still needs payment.
        assertTrue(edu("روش تحقیق پیشرفته").single().paymentNeeded)

        back()
        openCourse(0)
        // A second online registration for the first course: the server answers 409, both the
        // app's message and the error code show, and no second entry is recorded.
        register(0)
        compose.waitForText(text(EduR.string.edu_registered_before))
        compose.waitForText("خطای 409")
        assertEquals(1, edu(first).size)
    }

    @Test
    fun myCoursesPayThenWithdrawBackToEduHome() {
        // Course 204 is registered through the API before launch, so my courses lists one entry.
        openEdu("0089012347", 204)
        val entry = edu("نگارش پروپوزال").single()
        click(myCourses("۱"))
        click(text(SharedR.string.shared_pay))
        // Paying from my courses opens the same kind of payment address as an online registration.
        assertEquals(host.server.baseUrl() + "payment/${entry.id}", started().dataString)
        assertFalse(entry.paid)

        click(text(EduR.string.edu_withdraw))
        // The withdrawal is confirmed by its success toast, waited for because it comes after a
        // server call.
        compose.waitFor(15_000) { ShadowToast.getTextOfLatestToast() == text(EduR.string.edu_withdraw_succeed) }
        // The home count then drops to zero, and the server no longer holds the entry.
        compose.waitForText(myCourses("۰"))
        assertTrue(edu("نگارش پروپوزال").isEmpty())
    }

    @Test
    fun certificatesListAndDownload() {
        // The user of the data file, who finished a course.
        openEdu("0012345679")
        // The certificate icon: the title bar's one image that takes clicks, above the title.
        val icon = hasClickAction() and SemanticsMatcher("unlabelled") {
            SemanticsProperties.Role !in it.config && SemanticsProperties.Text !in it.config &&
                SemanticsProperties.ContentDescription !in it.config
        }
        // The Edu title's bounds, used to tell the title bar's icon from other unlabelled
        // clickables below it.
        val title = compose.onAllNodesWithText(text(EduR.string.edu_education)).onFirst().fetchSemanticsNode().boundsInRoot
        compose.onAllNodes(icon).let { nodes ->
            nodes[nodes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.bottom <= title.top }].performClick()
        }
        compose.waitForText(text(EduR.string.edu_certificate))
        compose.waitForText("آمار توصیفی برای پژوهشگران")
        // The certificate's view button, then its PDF download button.
        click("مشاهده")
        click("(PDF)دانلود مدرک")
        val viewer = started()
        assertEquals(Intent.ACTION_VIEW, viewer.action)
        assertEquals("application/pdf", viewer.type)
        // ISO-8859-1 maps every byte to exactly one char, so the binary PDF reads without decoding
        // errors and its header and certificate number can be searched as text.
        val pdf = activity.contentResolver.openInputStream(viewer.data!!)!!.use { String(it.readBytes(), Charsets.ISO_8859_1) }
        assertTrue(pdf.startsWith("%PDF") && "1403-227-0007" in pdf)
    }
}
