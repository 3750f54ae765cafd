/*
 * Registers a user under Robolectric against the HostRule server. The first test goes through all
 * three steps: the form, the SMS code, then names, gender and password. It then checks the record
 * the server stored and that the new user was logged in once. The second test hits a taken phone
 * on step one, then a code that the server's clock shift has made expired. Clicks go through the
 * node's click action but only on enabled nodes, waiting until one appears.
 */
package dev.pelsatia.aida.guest

import dev.pelsatia.aida.waitFor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.app.shared.presentation.utility.toLatin
import dev.pelsatia.aida.guest.presentation.viewmodel.OtpViewModel
import dev.pelsatia.aida.type
import dev.pelsatia.aida.waitForText
import dev.pelsatia.aida.MainThreadEffects
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.guest.R as GuestR

/**
 * Registration in three steps from the app's first start, and its errors (taken phone, expired
 * code). A tall screen, so that the first step's fields are all laid out (the birth date opens from
 * a box over its field).
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h900dp")
class GuestRegisterTest {
    private val host = HostRule()
    private val effects = MainThreadEffects()
    /**
     * This rule launches MainActivity for each test, and its effects run on the MainThreadEffects
     * dispatcher.
     */
    private val compose = createAndroidComposeRule(MainActivity::class.java, effects.dispatcher)

    /**
     * The order is host, effects, compose, from outermost to innermost.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    private fun text(id: Int) = compose.activity.getString(id)
    /**
     * The first six-digit run in the latest SMS to the phone; it throws if none was sent.
     */
    private fun code(phone: String) = Regex("\\d{6}").find(host.server.state.lastSms(phone)!!)!!.value
    private fun toast(expected: String) = compose.waitFor(10_000) { ShadowToast.getTextOfLatestToast() == expected }
    /** Clicks an enabled node by its click action (which would fire on a disabled button too). */
    private fun click(m: SemanticsMatcher, last: Boolean = false) {
        // A lambda so that each call queries the current tree, not the nodes found at the first
        // call.
        val all = { compose.onAllNodes(m and isEnabled()) }
        // Waits up to 15 s for an enabled match, which covers a button that is enabled only after
        // its form checks pass.
        compose.waitUntil(15_000) { all().fetchSemanticsNodes().isNotEmpty() }
        (if (last) all().onLast() else all().onFirst()).performSemanticsAction(SemanticsActions.OnClick)
    }
    /**
     * Matches by part of the label, so longer button texts also match.
     */
    private fun click(label: String, last: Boolean = false) = click(hasText(label, substring = true) and hasClickAction(), last)
    /**
     * Opens the dropdown by its icon, then clicks the last node with the item's text, since the
     * menu's items come after the field.
     */
    private fun pick(item: String) {
        click(hasContentDescription("dropdown icon") and hasClickAction())
        click(item, last = true)
    }

    @Before
    fun noOldCode() = OtpViewModel.setOtp("")

    /** From the tour through the login screen to the first step, filled in; returns the birth date as shown. */
    private fun firstStep(phone: String, nationalCode: String): String {
        click(text(SharedR.string.shared_login))
        click(text(GuestR.string.guest_login_here))
        // Waits for the national-code field to make sure the first step is on screen.
        compose.waitForText("کد ملی")
        compose.type(text(SharedR.string.shared_phone_number), phone)
        // The email is built from the national code, so each test uses a different address.
        compose.type(text(SharedR.string.shared_email), "$nationalCode@mail.test")
        // Choosing Iranian makes the national-code field apply.
        pick(text(SharedR.string.shared_iranian))
        compose.type("کد ملی", nationalCode)
        val birth = text(SharedR.string.shared_birthdate)
        // The picker opens from the box laid over the field.
        val field = compose.onNode(hasSetTextAction() and hasText(birth)).fetchSemanticsNode().boundsInRoot
        // The clickable node with exactly these bounds and no text of its own is the box over the
        // field, not the field itself.
        click(hasClickAction() and SemanticsMatcher("over the field") { it.boundsInRoot == field && SemanticsProperties.Text !in it.config })
        // Confirms the date picker with its default date.
        click("تایید")
        compose.waitUntil(10_000) { shown(birth).isNotEmpty() }
        // The date as shown, which may be in Persian digits; it is compared in Latin digits below.
        val date = shown(birth)
        // Continue sends the registration code by SMS.
        click(text(SharedR.string.shared_Continue))
        return date
    }

    /**
     * Reads the editable text of the first field with this label; it is empty when there is no
     * such field or no text.
     */
    private fun shown(label: String) = compose.onAllNodes(hasSetTextAction() and hasText(label)).fetchSemanticsNodes()
        .firstOrNull()?.config?.getOrElseNullable(SemanticsProperties.EditableText) { null }?.text.orEmpty()

    private fun typeCode(phone: String) {
        compose.waitForText(text(GuestR.string.guest_enter_code))
        // Field 0 on the code screen takes the six digits, and Continue submits them.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput(code(phone))
        click(text(SharedR.string.shared_Continue))
    }

    @Test
    fun threeStepsStoreTheUserAndLandLoggedIn() {
        val phone = "09131112233"
        val date = firstStep(phone, "0012345687")
        typeCode(phone)

        // The English first-name label marks the second step.
        compose.waitForText(text(SharedR.string.shared_english_first_name))
        compose.type(text(SharedR.string.shared_first_name), "محمد")
        compose.type(text(SharedR.string.shared_last_name), "رضایی")
        compose.type(text(SharedR.string.shared_english_first_name), "Mohammad")
        compose.type(text(SharedR.string.shared_english_last_name), "Rezaei")
        compose.type(text(GuestR.string.guest_father_name), "علی")
        pick(text(SharedR.string.shared_male))
        // The password field is found by its position, the seventh editable field, rather than by
        // label.
        compose.onAllNodes(hasSetTextAction())[6].performTextInput("Abcdef1!")
        compose.type(text(GuestR.string.guest_confirm_password), "Abcdef1!")
        // The last enabled match, since the register text can also appear in other nodes.
        click(text(SharedR.string.shared_register), last = true)

        // The full name on screen shows the user landed logged in.
        compose.waitForText("محمد رضایی", substring = true)
        // The server stores users by national code; the !! fails if no record was stored.
        val user = host.server.state.users["0012345687"]!!
        assertEquals("0012345687", user.nationalCode)
        // The server holds the date in Latin digits.
        assertEquals(toLatin(date), user.birthdate)
        assertEquals(phone, user.phone)
        assertEquals("Male", user.gender)
        // Registration logged the new user in exactly once.
        assertEquals(1, host.server.state.logins["0012345687"])
    }

    @Test
    fun takenPhoneAndExpiredCodeShowTheirErrors() {
        // 09121234567 already belongs to an existing user, so step one is refused with a toast.
        firstStep("09121234567", "0012345695")
        toast(text(SharedR.string.shared_phone_taken))

        val phone = "09131112244"
        // The form stays on step one, so only the phone is typed again before continuing.
        compose.type(text(SharedR.string.shared_phone_number), phone)
        click(text(SharedR.string.shared_Continue))
        compose.waitForText(text(GuestR.string.guest_enter_code))
        // Moves the server's clock 121 s ahead, so the code just sent counts as expired.
        host.server.state.clockOffsetMillis += 121_000
        typeCode(phone)
        toast(text(SharedR.string.shared_something_went_wrong))
        // A refused code stores no user.
        assertNull(host.server.state.users["0012345695"])
    }
}
