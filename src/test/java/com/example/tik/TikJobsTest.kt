/*
 * Robolectric UI tests of the Tik service. Each test starts MainActivity through ActivityScenario,
 * drives it with the Compose test rule, and checks both the screen and the server's in-memory
 * state, which HostRule exposes for direct reads and edits. The helpers prepare that state:
 * newUser copies a seeded user under a fresh username, api calls the service over HTTP with a
 * token minted for a user, and upload registers an assignment. Each test then opens Tik from the
 * drawer, acts through the UI, and asserts on toasts, texts, started intents or server records.
 */
package com.example.tik

import dev.pelsatia.aida.waitFor
import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.example.tik.presentation.viewModel.TikResultViewModel
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.signIn
import dev.pelsatia.aida.waitForText
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.State
import dev.pelsatia.aida.app.dashboard.R as DashR
import dev.pelsatia.aida.app.shared.R as SharedR

/** The Tik jobs from the app's start, against the stand-in server. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class TikJobsTest {
    /**
     * The compose rule runs on the dispatcher of MainThreadEffects. It is the empty kind because
     * each test launches its own activity through app.
     */
    private val host = HostRule()
    private val effects = MainThreadEffects()
    private val compose = createEmptyComposeRule(effects.dispatcher)

    /**
     * host is the outermost rule, so the server is up before effects and compose start and is torn
     * down only after both.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    /**
     * Resolves a string resource through the application context, so lookups use the same text the
     * screens display.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<android.app.Application>().getString(id)

    /**
     * Finds the node by text in the unmerged tree, tries to scroll it into view, then clicks it.
     * runCatching ignores the failure that performScrollTo raises when the node has no scrollable
     * parent.
     */
    private fun click(text: String) = compose.onNodeWithText(text, useUnmergedTree = true).apply {
        runCatching { performScrollTo() }
    }.performClick()

    /** A user new to Tik (no accounts, no requests), with a verified e-mail, signed in on the device. */
    private fun newUser(): String {
        val gson = Gson()
        // A Gson round trip deep-copies the seeded user 0012345679, so the edits below change only
        // the copy.
        val user = gson.fromJson(gson.toJson(host.server.state.users["0012345679"]), State.User::class.java)
        user.username = "9" + System.nanoTime().toString().takeLast(9)
        user.email = "u${user.username}@mail.test"
        host.server.state.users[user.username] = user
        host.signIn(user.username)
        return user.username
    }

    /** A call to the stand-in's Tik service as [username]; returns the body. */
    private fun api(username: String, path: String, body: String? = null): String {
        // Mints a token straight from the server state and takes its first element, without going
        // through the app's sign-in.
        val token = host.server.state.issueTokens(host.server.state.users[username], null, null)[0]
        val request = Request.Builder().url(host.server.baseUrl() + "tik/api/" + path).header("Authorization", "Bearer $token")
        // A body turns the call into a JSON POST; without a body the request stays a GET.
        if (body != null) request.post(body.toRequestBody("application/json".toMediaType()))
        // Runs synchronously and returns the body text whatever the status code, so an error reply
        // comes back as text rather than as an exception; use closes the response.
        return OkHttpClient().newCall(request.build()).execute().use { it.body!!.string() }
    }

    /**
     * The cast throws ClassCastException if the service answers with anything other than a JSON
     * array.
     */
    private fun accounts(username: String) = JsonParser.parseString(api(username, "user-accounts")) as JsonArray

    /** A new user with an account at the first institute, whose e-mail is the user's. */
    private fun userWithAccount() = newUser().also { api(it, "user-accounts", """{"instituteId":11,"termsAndConditionsApproved":true}""") }

    /**
     * Registers an assignment through the API rather than the UI. It sends the user's stored
     * e-mail, a text of one word repeated 40 times, a certificate flag, a fixed referee and
     * document type 1, and returns the reply's fileId as a string.
     */
    private fun upload(username: String, title: String) = JsonParser.parseString(api(username, "assignments/upload",
        Gson().toJson(mapOf("email" to host.server.state.users[username]!!.email, "title" to title, "text" to "واژه ".repeat(40),
            "certificate" to true, "refereeEmail" to "referee@uni.test", "documentTypeId" to 1)))).asJsonObject["fileId"].asString

    /** From the home screen's drawer to the Tik service. */
    private fun openTik() {
        // Waits until the home screen shows the drawer label, then opens the drawer by its content
        // description so the services entries can be reached.
        compose.waitForText(text(SharedR.string.shared_drawer_menu))
        compose.onNodeWithContentDescription(text(SharedR.string.shared_drawer_menu)).performClick()
        compose.onNodeWithText(text(SharedR.string.shared_services)).performClick()
        compose.onNodeWithText(text(SharedR.string.shared_services4)).performClick()
    }

    /**
     * Polls for up to ten seconds until the latest toast equals expected; a timeout becomes an
     * AssertionError that names the toast actually shown. Only the latest toast counts, so a later
     * toast hides an earlier match.
     */
    private fun toast(expected: String) = runCatching { compose.waitFor(10_000) { ShadowToast.getTextOfLatestToast() == expected } }
        .onFailure { throw AssertionError("toast " + ShadowToast.getTextOfLatestToast() + ", expected " + expected) }

    /**
     * The scenario is closed after block returns or throws, so every test ends with the activity
     * destroyed.
     */
    private fun <T> app(block: (ActivityScenario<MainActivity>) -> T) = ActivityScenario.launch(MainActivity::class.java).use(block)

    /** Waits for the activity to start another one (a viewer, the browser) and gives its intent. */
    private fun started(scenario: ActivityScenario<MainActivity>, next: (MainActivity) -> Intent?): Intent {
        var intent: Intent? = null
        // Each poll calls next on the main thread. Robolectric's nextStartedActivity removes the
        // intent it returns, so a found intent is consumed.
        compose.waitFor(10_000) {
            scenario.onActivity { intent = next(it) }
            intent != null
        }
        // This line is reached only after waitFor saw a non-null intent; a timeout throws before
        // it.
        return intent!!
    }

    @Test
    fun accountsAreListedConfirmedWithTheirPasswordAndRemoved() {
        // The account checks in this test read user 0012345679 from the server.
        host.signIn()
        app {
            openTik()
            compose.waitForText("ahmadi.sara@ui.ac.ir")
            // Exactly one new-request entry shows before confirming; the count rises to two once
            // the second account becomes usable.
            assertEquals(1, compose.onAllNodesWithText(text(R.string.tik_new_request)).fetchSemanticsNodes().size)
            compose.onNodeWithText(text(R.string.tik_account_is_not_usable)).assertExists()

            // Confirming the Isfahan account: a wrong password is refused with the server's word.
            compose.onAllNodesWithText(text(R.string.tik_confirm_email), useUnmergedTree = true)[0].performScrollTo().performClick()
            compose.onNodeWithText(text(R.string.tik_password)).performTextInput("wrong")
            click(text(R.string.tik_confirm))
            toast("رمز عبور نادرست است")
            // Replacement rather than input, so the wrong password is cleared instead of extended.
            compose.onNodeWithText(text(R.string.tik_password)).performTextReplacement("Ui#2023pass")
            click(text(R.string.tik_confirm))
            toast("ایمیل تایید شد")
            compose.waitUntil(10_000) { compose.onAllNodesWithText(text(R.string.tik_new_request)).fetchSemanticsNodes().size == 2 }
            // The server record must now carry ssoVerified true for the confirmed address.
            assertTrue(accounts("0012345679").any { it.asJsonObject["email"].asString == "ahmadi.sara@ui.ac.ir" && it.asJsonObject["ssoVerified"].asBoolean })

            // Removing the institute's secondary e-mail.
            click(text(R.string.tik_exclude_email))
            toast("ایمیل با موفقیت حذف شد")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("s.ahmadi@ipm.ir").fetchSemanticsNodes().isEmpty() }
            assertFalse(accounts("0012345679").any { it.asJsonObject["email"].asString == "s.ahmadi@ipm.ir" })
        }
    }

    @Test
    fun aNewUserCreatesAnAccountAtAnInstitute() {
        val user = newUser()
        app {
            openTik()
            compose.waitForText(text(R.string.tik_info_completion))
            click(text(R.string.tik_info_completion))
            compose.waitForText(text(R.string.tik_institution_dependancy))
            // The dropdown fields are opened with a touch click, and each option is then picked by
            // its text.
            compose.onNodeWithText(text(R.string.tik_institution_dependancy)).performTouchInput { click() }
            click("دانشگاه‌های وزارت علوم")
            compose.onNodeWithText(text(R.string.tik_institution_name)).performTouchInput { click() }
            click("دانشگاه تهران")
            // Another group drops the institute chosen in the former one, so saving asks for one.
            compose.onNodeWithText(text(R.string.tik_institution_dependancy)).performTouchInput { click() }
            click("پژوهشگاه‌ها")
            // The first switch is the rules' agreement, without which nothing is saved.
            compose.onAllNodes(isToggleable())[0].performScrollTo().performClick()
            click(text(R.string.tik_save_info))
            // Saving is stopped in the form: the warning appears, and the next check confirms that
            // the server received no account.
            compose.waitForText(text(R.string.tik_university_name_warning))
            assertEquals(0, accounts(user).size())
            compose.onNodeWithText(text(R.string.tik_institution_name)).performScrollTo().performTouchInput { click() }
            click("پژوهشگاه دانش‌های بنیادی")
            click(text(R.string.tik_save_info))
            toast("حساب کاربری با موفقیت ثبت شد")
            // Back on the list, the new account is there and usable.
            compose.waitForText("پژوهشگاه دانش‌های بنیادی")
            compose.waitForText(text(R.string.tik_new_request))
            // The server now holds exactly one account, named after the chosen institute; single
            // throws if there are none or several.
            assertEquals("پژوهشگاه دانش‌های بنیادی", accounts(user).single().asJsonObject["instituteName"].asString)
        }
    }

    @Test
    fun aCheckRequestIsRegisteredAndOffersPayment() {
        val user = userWithAccount()
        app { scenario ->
            openTik()
            compose.waitForText(text(R.string.tik_new_request))
            click(text(R.string.tik_new_request))
            compose.waitForText(text(R.string.tik_request_type))
            compose.onNodeWithText(text(R.string.tik_request_type)).performTouchInput { click() }
            compose.waitForText("رساله دکتری")
            click("رساله دکتری")
            compose.onNodeWithText(text(R.string.tik_title_of_text)).performTextInput("کوتاه")
            compose.onNodeWithText(text(R.string.tik_text_for_identification)).performTextInput("واژه‌ای تازه ".repeat(20))
            compose.onNodeWithText(text(R.string.tik_refrence_email)).performTextInput("not-an-email")

            // A short title and a bad referee e-mail are refused before anything is sent.
            click(text(R.string.tik_save_request))
            compose.onNodeWithText(text(R.string.tik_title_warning)).assertExists()
            compose.onNodeWithText(text(R.string.tik_refree_email_error), useUnmergedTree = true).assertExists()
            // Lets pending work settle so that any request sent in error would already be in the
            // server state when it is checked.
            compose.waitForIdle()
            assertTrue(host.server.state.requests.all.none { it.username == user })

            // A title of ten blanks passes the form; the server refuses it, and its word is shown.
            compose.onNodeWithText(text(R.string.tik_title_of_text)).performTextReplacement(" ".repeat(10))
            compose.onNodeWithText(text(R.string.tik_refrence_email)).performTextInput("@uni.test")
            click(text(R.string.tik_save_request))
            // Matched as a substring of the server's message.
            compose.waitForText("عنوان باید", substring = true)
            // Back is pressed before the form is edited again, and the server must still hold no
            // request from this user.
            Espresso.pressBack()
            assertTrue(host.server.state.requests.all.none { it.username == user })

            compose.onNodeWithText(text(R.string.tik_title_of_text)).performTextReplacement("کوتاه و بلند یک پایان‌نامه")
            click(text(R.string.tik_save_request))
            compose.waitForText(text(R.string.tik_payment_dialog_text))
            // single fails unless this user has exactly one request.
            val entry = host.server.state.requests.all.single { it.username == user }
            // The source is TIK, the title is as typed, the subtitle is the chosen request type,
            // and paid is false.
            assertEquals(listOf("TIK", "کوتاه و بلند یک پایان‌نامه", "رساله دکتری", false), listOf(entry.source, entry.title, entry.subtitle, entry.paid))
            // The metadata entries are compared at index 1, where the referee address is expected.
            assertTrue(entry.metadata.any { it[1] == "not-an-email@uni.test" })

            // Pay opens the payment page in the browser.
            compose.onAllNodesWithText(text(SharedR.string.shared_pay), useUnmergedTree = true).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
            // Robolectric records the started activity instead of opening a browser. Its data must
            // be the server's payment page for this entry, that is, the base URL followed by
            // payment/ and the entry's id.
            scenario.onActivity { a ->
                assertEquals(host.server.baseUrl() + "payment/" + entry.id, shadowOf(a).nextStartedActivity.data.toString())
            }
        }
    }

    @Test
    fun aPickedDocumentsTextFillsTheForm() {
        userWithAccount()
        val docx = File.createTempFile("thesis", ".docx")
        // A minimal .docx is enough: a zip whose word/document.xml holds one paragraph with one
        // run of text.
        ZipOutputStream(docx.outputStream()).use {
            it.putNextEntry(ZipEntry("word/document.xml"))
            it.write("<w:document><w:body><w:p><w:r><w:t>متن پایان‌نامه از پرونده</w:t></w:r></w:p></w:body></w:document>".toByteArray())
        }
        app { scenario ->
            openTik()
            compose.waitForText(text(R.string.tik_new_request))
            click(text(R.string.tik_new_request))
            click(text(R.string.tik_upload_file))
            // The app's picker request is taken from Robolectric and answered with the temp file's
            // URI, as a document picker would answer it.
            scenario.onActivity { a ->
                val picker = shadowOf(a).nextStartedActivityForResult
                assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
                shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(docx)))
            }
            compose.waitForText("متن پایان‌نامه از پرونده")
        }
    }

    @Test
    fun theStatusOfAPastRequestIsShown() {
        val user = userWithAccount()
        // Uploaded through the API and left unpaid, so the detail screen shows the needs-payment
        // state and no report.
        val fileId = upload(user, "پایان‌نامه در انتظار پرداخت")
        app {
            openTik()
            compose.waitForText(text(R.string.tik_past_requests))
            click(text(R.string.tik_past_requests))
            compose.waitForText("پایان‌نامه در انتظار پرداخت")
            compose.onNodeWithContentDescription(text(DashR.string.core_more)).performClick()
            click(text(DashR.string.dashboard_show_info))
            compose.waitForText(fileId)
            compose.onNodeWithText(text(R.string.tik_needs_payment)).assertExists()
            compose.onNodeWithText("referee@uni.test").assertExists()
            compose.onNodeWithText(text(R.string.tik_view_report)).assertDoesNotExist()
        }
    }

    @Test
    fun certificateAndReportAreSavedAndOpened() {
        val user = userWithAccount()
        val fileId = upload(user, "پایان‌نامه پرداخت شده")
        // Marked paid directly in the server state before the activity starts, so the detail
        // screen offers both the certificate and the report.
        host.server.state.requests.all.single { it.username == user }.paid = true
        app { scenario ->
            openTik()
            click(text(R.string.tik_past_requests))
            compose.waitForText("پایان‌نامه پرداخت شده")
            compose.onNodeWithContentDescription(text(DashR.string.core_more)).performClick()
            click(text(DashR.string.dashboard_show_info))
            compose.waitForText(text(R.string.tik_download_certification))

            click(text(R.string.tik_download_certification))
            val pdf = started(scenario) { shadowOf(it).nextStartedActivity }
            assertEquals("application/pdf", pdf.type)
            val ctx = ApplicationProvider.getApplicationContext<android.app.Application>()
            // Reads the saved file back through the content resolver and checks that the first
            // four bytes are the PDF header.
            val bytes = ctx.contentResolver.openInputStream(pdf.data!!)!!.use { it.readBytes() }
            assertEquals("%PDF", String(bytes, 0, 4))

            click(text(R.string.tik_view_report))
            val report = started(scenario) { shadowOf(it).nextStartedActivity }
            val html = ctx.contentResolver.openInputStream(report.data!!)!!.use { String(it.readBytes()) }
            // The html is passed as the failure message, so a mismatch prints the whole report.
            assertTrue(html, html.contains(fileId) && html.contains("پایان‌نامه پرداخت شده"))

            // With no app that shows it, the report is refused in a toast.
            shadowOf(ctx).checkActivities(true)
            // With activity checking on, Robolectric throws ActivityNotFoundException when no
            // activity handles the intent, and the app must turn that into the toast checked next.
            click(text(R.string.tik_view_report))
            toast(text(R.string.tik_pdf_reader_error))

            // A report the server refuses is neither saved nor opened, and the download ends.
            lateinit var result: TikResultViewModel
            // Takes the activity's own TikResultViewModel, the same instance the screen uses, to
            // watch its report state.
            scenario.onActivity { result = ViewModelProvider(it)[TikResultViewModel::class.java] }
            // A thread-safe list, because the collector adds from whichever thread emits while
            // waitFor reads on the test thread.
            val seen = CopyOnWriteArrayList<Boolean>()
            // Unconfined runs the collector in the emitting thread, so every loading flag is
            // recorded in order.
            val watch = CoroutineScope(Dispatchers.Unconfined).launch { result.assignmentReport.collect { seen.add(it.loading) } }
            // Expired tokens make the server refuse the next report request.
            host.server.state.expireAccessTokens()
            click(text(R.string.tik_view_report))
            // Passes once loading was true at some point and the last value is false, that is, the
            // download started and then ended.
            compose.waitFor(10_000) { seen.contains(true) && !seen.last() }
            // Stops the collector so that it does not outlive the test.
            watch.cancel()
        }
    }
}
