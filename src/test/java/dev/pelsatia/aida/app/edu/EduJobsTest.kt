package dev.pelsatia.aida.app.edu

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performSemanticsAction
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.signIn
import dev.pelsatia.aida.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import dev.pelsatia.aida.app.adu.R as EduR
import dev.pelsatia.aida.app.shared.R as SharedR

/** The Edu jobs from the signed-in home: courses, registration, my courses, certificates. */
@RunWith(RobolectricTestRunner::class)
class EduJobsTest {
    private val host = HostRule()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host)
        .around(object : ExternalResource() { override fun before() = host.signIn() })
        .around(compose)

    private fun text(id: Int, vararg args: Any) = compose.activity.getString(id, *args)
    private fun click(text: String, last: Boolean = false) = compose.onAllNodes(hasText(text) and hasClickAction())
        .let { if (last) it.onLast() else it.onFirst() }.performSemanticsAction(SemanticsActions.OnClick)
    private fun myCoursesRow(count: String) = text(EduR.string.edu_my_courses, "دوره های آموزشی من", count)
    private fun openEdu() {
        compose.waitForText("سارا", substring = true)
        // The drawer is a lazy list on a small screen: its later rows compose once scrolled to.
        val drawer = hasScrollToNodeAction() and hasAnyDescendant(hasText(text(SharedR.string.shared_about_us)))
        compose.onNode(hasText(text(SharedR.string.shared_services)) and hasClickAction() and hasAnyAncestor(drawer))
            .performSemanticsAction(SemanticsActions.OnClick)
        compose.onNode(drawer).performScrollToNode(hasText(text(SharedR.string.shared_services6)))
        click(text(SharedR.string.shared_services6))
    }
    private fun edu() = host.server.state.requests.all.filter { it.source == "EDUCATION" && it.username == "0012345679" }
    private fun browsed() = shadowOf(compose.activity).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.dataString

    /** Registers with the payment type at [paymentType] in the dialog: 0 online, 1 permission, 2 other. */
    private fun registerFirstCourse(paymentType: Int) {
        click(text(EduR.string.edu_visit))
        compose.waitForText(text(EduR.string.edu_course_detail_button))
        click(text(EduR.string.edu_course_detail_button))
        compose.waitForText(text(EduR.string.edu_choose_payment_type))
        compose.onAllNodes(isSelectable())[paymentType].performClick()
        click(text(EduR.string.edu_course_detail_button), last = true)
    }

    @Test
    fun homeCountsShortTermPagesAndOnlineRegistrationGoesToThePaymentLink() {
        openEdu()
        compose.waitForText(myCoursesRow("۱"))
        click("دوره های آموزشی کوتاه مدت")
        compose.waitForText("روش تحقیق مقدماتی")
        // 28 short-term courses, 25 a page: the last comes with the second page.
        compose.onNodeWithText("مدیریت داده\u200cهای پژوهشی", useUnmergedTree = true).assertDoesNotExist()
        for (i in 0 until 30) {
            if (compose.onAllNodesWithText("مدیریت داده\u200cهای پژوهشی", useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()) break
            compose.onAllNodesWithText(text(EduR.string.edu_visit), useUnmergedTree = true).onLast().performScrollTo()
            compose.waitForIdle()
        }
        compose.waitForText("مدیریت داده\u200cهای پژوهشی")
        compose.onAllNodesWithText(text(EduR.string.edu_visit), useUnmergedTree = true).onFirst().performScrollTo()

        registerFirstCourse(0)
        compose.waitForText(text(EduR.string.edu_payment))
        assertEquals(text(EduR.string.edu_register_succeed), ShadowToast.getTextOfLatestToast())
        val entry = edu().single { it.title == "روش تحقیق مقدماتی" }
        assertTrue(entry.paymentNeeded && !entry.paid)
        click(text(EduR.string.edu_payment))
        compose.waitUntil(10_000) { browsed()?.endsWith("payment/${entry.id}") == true }
    }

    @Test
    fun permissionNeedsALicenceAndASecondRegistrationIsRefused() {
        openEdu()
        click("دوره های آموزشی کوتاه مدت")
        compose.waitForText("روش تحقیق مقدماتی")
        registerFirstCourse(1)
        assertEquals(text(EduR.string.edu_please_enter_registrationLicenseNumber), ShadowToast.getTextOfLatestToast())
        compose.onNode(hasSetTextAction()).performTextInput("14021")
        click(text(EduR.string.edu_course_detail_button), last = true)
        compose.waitForText(text(EduR.string.edu_payment))
        assertFalse(edu().single { it.title == "روش تحقیق مقدماتی" }.paymentNeeded)

        compose.activity.onBackPressedDispatcher.onBackPressed()
        registerFirstCourse(2)
        compose.waitForText(text(EduR.string.edu_registered_before))
        assertEquals(1, edu().count { it.title == "روش تحقیق مقدماتی" })
    }

    @Test
    fun myCoursesPayThenWithdrawReturnsToEduHome() {
        openEdu()
        click("دوره های آموزشی کوتاه مدت")
        compose.waitForText("روش تحقیق مقدماتی")
        registerFirstCourse(0)
        compose.waitForText(text(EduR.string.edu_payment))
        val entry = edu().single { it.title == "روش تحقیق مقدماتی" }

        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForText(myCoursesRow("۲"))
        click(myCoursesRow("۲"))
        compose.waitForText(text(SharedR.string.shared_pay))
        click(text(SharedR.string.shared_pay))
        compose.waitUntil(10_000) { browsed()?.endsWith("payment/${entry.id}") == true }

        // The newest registration comes first.
        click(text(EduR.string.edu_withdraw))
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == text(EduR.string.edu_withdraw_succeed) }
        compose.waitForText(myCoursesRow("۱"))
        assertTrue(edu().none { it.title == "روش تحقیق مقدماتی" })
    }
}
