/*
 * Runs the Sabt registration flows through MainActivity under Robolectric: a thesis in six steps,
 * a Latin thesis with a co-student, a proposal whose dates must be in order, and edits of stored
 * requests. The setup matches the Pishineh suite: the server rule is outermost, sign-in happens
 * before the activity launches, and a failing test dumps the compose tree. storeArticle seeds
 * requests over HTTP, pickFile answers the system file picker, and uploadAndFinalize ends each new
 * request and returns the server's entry. Each test checks the screens, then the data read back
 * with readAllSteps or from host.server.state.
 */
package dev.pelsatia.aida.sabt

import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.button
import dev.pelsatia.aida.call
import dev.pelsatia.aida.dump
import dev.pelsatia.aida.editFromRequests
import dev.pelsatia.aida.field
import dev.pelsatia.aida.openService
import dev.pelsatia.aida.pick
import dev.pelsatia.aida.signIn
import dev.pelsatia.aida.tap
import dev.pelsatia.aida.type
import dev.pelsatia.aida.waitForText
import dev.pelsatia.utils.commons.date.DateUtils
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.Requests
import dev.pelsatia.aida.app.shared.R as SharedR

/** Sabt jobs from the app's start, as a signed-in user with a verified e-mail. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class SabtJobsTest {
    /**
     * Outermost, so the server is up before sign-in and the activity, and stays up until they are
     * torn down.
     */
    private val host = HostRule()
    private val effects = MainThreadEffects()
    private val compose = createAndroidComposeRule(MainActivity::class.java, effects.dispatcher)

    /**
     * Sign-in runs before compose launches the activity. The watcher is innermost, so a failure
     * dumps the tree while the activity still exists.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host)
        .around(object : ExternalResource() { override fun before() = host.signIn() })
        .around(effects)
        .around(compose)
        .around(object : TestWatcher() { override fun failed(e: Throwable, d: Description) = compose.dump() })

    /**
     * Uses the activity's resources, so format arguments such as a request id fill the app's own
     * strings.
     */
    private fun s(id: Int, vararg args: Any) = compose.activity.getString(id, *args)
    /**
     * Thin wrappers over the shared helpers of the same names, so the steps below read without the
     * compose receiver.
     */
    private fun field(label: String) = compose.field(label)
    private fun type(label: String, text: String) = compose.type(label, text)
    private fun pick(label: String, item: String) = compose.pick(label, item)
    private fun tap(text: String) = compose.tap(text)
    private fun button(text: String) = compose.button(text)

    /** A picked file handed back to the activity as the system picker would. */
    private fun pickFile(label: String, name: String) {
        // Tapping the label makes the app start the picker, whose request is then answered.
        tap(label)
        val activity = shadowOf(compose.activity)
        // The file gets some content and lives in the activity's cache directory.
        val file = File(compose.activity.cacheDir, name).apply { writeText("content of $name") }
        // The recorded request's intent is passed back with the file's Uri, as the picker would
        // return it.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Waits until the app has handled the result before the next step.
        compose.waitForIdle()
    }

    /**
     * Every call goes under the Sabt request path.
     */
    private fun call(path: String, body: String? = null) = host.call("sabt/api/request/$path", body)

    /**
     * Returns every step of one article as a single JSON object, with the sections read by the
     * tests.
     */
    private fun readAllSteps(id: Int): JsonObject = JsonParser.parseString(call("readAllSteps?articleId=$id")).asJsonObject

    /** An article stored on the server with its written steps; [steps] fill in the article id. */
    private fun storeArticle(personal: String, vararg steps: Pair<String, (Int) -> String>): Int {
        // The personal step's reply is the new article id as text, trimmed before toInt. A
        // non-numeric reply throws and fails the test.
        val id = call("writePersonalAndAcademicInfo", personal).trim().toInt()
        // Each step's body is built from that id, and the steps are written in the order given.
        steps.forEach { (path, body) -> call(path, body(id)) }
        return id
    }

    /** The service page's "start" of the proposal (0), the thesis (1) or the Latin thesis (2). */
    private fun openSabtService(index: Int) {
        compose.openService(s(SharedR.string.shared_services5))
        // Waits for the start buttons before indexing into them.
        compose.waitForText(s(SharedR.string.shared_start))
        // The index picks among all matching nodes in tree order; an index past the last one
        // throws.
        compose.onAllNodesWithText(s(SharedR.string.shared_start))[index].performClick()
    }

    /** Fills the main mentor's form, which the first "add" of a masters step opens; not saved yet. */
    private fun fillMainMentor(first: String, last: String) {
        tap(s(SharedR.string.shared_add))
        // Waits for the main mentor's title, so the fields typed next belong to that form.
        compose.waitForText(s(R.string.sabt_main_mentor))
        type(s(SharedR.string.shared_first_name), first)
        type(s(SharedR.string.shared_last_name), last)
        type(s(SharedR.string.shared_email), "mentor@uni.example")
        pick(s(SharedR.string.shared_gender), "زن")
    }

    /**
     * Types two keyword pairs. For each pair, the English word goes into the first field matching
     * "English", then the Persian word into the first matching "فارسی".
     */
    private fun keywords() = listOf("زلزله" to "earthquake", "یادگیری" to "learning").forEach { (fa, en) ->
        compose.onAllNodes(hasSetTextAction() and hasText("English")).onFirst().performTextInput(en)
        compose.onAllNodes(hasSetTextAction() and hasText("فارسی")).onFirst().performTextInput(fa)
    }

    /** The files step, then the confirmation and the success dialog naming the request; gives the request. */
    private fun uploadAndFinalize(message: Int): Requests.Entry {
        // Both a PDF file and a Word file are answered before saving.
        pickFile(s(SharedR.string.shared_pdf_files), "thesis.pdf")
        pickFile(s(SharedR.string.shared_word_files), "thesis.docx")
        tap(s(SharedR.string.shared_sabt))
        // The Sabt confirmation uses its own text, not the shared one the Pishineh suite taps.
        tap(s(R.string.sabt_confirm_entered_info))
        tap(s(SharedR.string.shared_accept))
        // The newest Sabt entry is taken as the request just made.
        val entry = host.server.state.requests.all.last { it.source == "SABT" }
        // The message is formatted with that entry's id, so the dialog must name the same request.
        compose.waitForText(s(message, entry.id))
        // Acknowledging closes the dialog before the caller goes on.
        tap(s(R.string.sabt_aknowledged))
        return entry
    }

    @Test
    fun storedThesisComesBackFilledAndChangesAreSaved() {
        val title = "بررسی رفتار سازه‌های بتنی در زلزله"
        // Stores a thesis with its personal, article, contributor and detail steps, so the edit
        // flow starts from data the UI never entered.
        val id = storeArticle(
            """{"articleType":"Thesis","gradeId":1,"universityId":101,"thesisDto":{"studentCode":"9854321","universityTypeId":1,"collegeId":1001,"ganj":false}}""",
            "writeArticleInfo" to { a -> """{"articleId":$a,"languageId":1,"title":"$title","latinTitle":"Concrete structures in earthquakes","titleContainFormula":false,"publishDate":1700000000000,
                "thesisInfoDto":{"fieldsInfo":{"mainFieldId":1,"fieldId":13,"minorId":131}}}""" },
            "writeContributor" to { a -> """{"articleId":$a,"researchers":[{"roleId":1,"faName":"مریم","faLastName":"کاظمی","enName":"","enLastName":"","genderId":2,"email":"kazemi@uni.example","phoneNumber":"","nationalCode":""}]}""" },
            "writeArticleDetail" to { a -> """{"articleId":$a,"abstract":"خلاصه‌ای از پایان‌نامه درباره سازه","abstractContainFormula":false,
                "tags":[{"farsi":"زلزله","latin":"earthquake"},{"farsi":"سازه","latin":"structure"}],
                "thesisInfoDto":{"latinAbstract":"A summary of the thesis on concrete","tableOfContent":"فصل اول: مقدمه، فصل دوم: روش",
                "tableOfReference":"منابع فارسی پایان‌نامه سازه","latinTableOfReference":"References of the thesis, in English"}}""" })
        // The researcher's id is kept, to show later that the edit updated this record rather than
        // adding one.
        val researchId = readAllSteps(id).getAsJsonObject("contribution").getAsJsonArray("researchers")[0].asJsonObject["researchId"].asInt
            compose.editFromRequests(title)
            // The student code showing means the personal step was refilled.
            compose.waitForText("9854321")
            // The stored ids come back as names: the stage and the college.
            field(s(SharedR.string.shared_stage)).assert(hasText("کارشناسی ارشد"))
            field(s(SharedR.string.shared_select_value, s(SharedR.string.shared_college))).assert(hasText("دانشکده فنی"))
            tap(s(SharedR.string.shared_Continue))
            // The article step shows the stored minor by name.
            field(s(SharedR.string.shared_select_value, s(SharedR.string.shared_minor))).assert(hasText("سازه"))
            val newTitle = "$title و پل‌ها"
            // The stored title is checked before it is replaced.
            field(s(R.string.sabt_enter_persian_title)).assert(hasText(title)).performTextReplacement(newTitle)
            tap(s(SharedR.string.shared_Continue))
            // The master is edited from the table's menu
            compose.waitForText("مریم کاظمی")
            // The table row's menu is found by its content description.
            compose.onNodeWithContentDescription("edit and delete menu").performClick()
            tap(s(SharedR.string.shared_edit))
            field(s(SharedR.string.shared_last_name)).assert(hasText("کاظمی")).performTextReplacement("کاظمی‌نژاد")
            // The gender comes back from the stored genderId as its name.
            field(s(SharedR.string.shared_gender)).assert(hasText("زن"))
            tap(s(SharedR.string.shared_sabt))
            // The table shows the new last name once the dialog saves.
            compose.waitForText("مریم کاظمی‌نژاد")
            tap(s(SharedR.string.shared_next_step))
            // The content step shows the stored Persian summary.
            field(s(SharedR.string.shared_persian_summary)).assert(hasText("خلاصه‌ای از پایان‌نامه درباره سازه"))

            // The new title reached the server's entry as soon as the article step was left.
            assertEquals(newTitle, host.server.state.requests.byId(id).title)
            val masters = readAllSteps(id).getAsJsonObject("contribution").getAsJsonArray("researchers")
            assertEquals(1, masters.size())
            assertEquals("کاظمی‌نژاد", masters[0].asJsonObject["faLastName"].asString)
            // Still one researcher, with the same researchId, so the edit changed the record in
            // place.
            assertEquals(researchId, masters[0].asJsonObject["researchId"].asInt)
    }

    @Test
    fun thesisRegisteredInSixStepsIsAmongOngoingRequests() {
        val title = "تحلیل داده‌های زلزله با یادگیری ژرف"
        // Index 1 is the thesis's start button.
        openSabtService(1)
            // 0 personal and academic
            type(s(SharedR.string.shared_student_id), "9812345")
            pick(s(SharedR.string.shared_stage), "کارشناسی ارشد")
            pick(s(SharedR.string.shared_organization_dependency), "دانشگاه‌های دولتی")
            pick(s(SharedR.string.shared_educational_institute), "دانشگاه تهران")
            pick(s(SharedR.string.shared_select_value, s(SharedR.string.shared_college)), "دانشکده فنی")
            tap(s(SharedR.string.shared_Continue))
            // 1 article
            pick(s(SharedR.string.shared_article_language), "فارسی")
            type(s(R.string.sabt_enter_persian_title), title)
            type(s(R.string.sabt_enter_english_title), "Earthquake data analysis with deep learning")
            pick(s(SharedR.string.shared_main_field), "فنی و مهندسی")
            pick(s(SharedR.string.shared_select_value, s(SharedR.string.shared_field)), "مهندسی عمران")
            pick(s(SharedR.string.shared_select_value, s(SharedR.string.shared_minor)), "سازه")
            tap(s(SharedR.string.shared_year))
            tap("تایید")
            tap(s(SharedR.string.shared_Continue))
            // 2 masters: the first is the main mentor, whose national code and mobile are checked
            fillMainMentor("مریم", "کاظمی")
            val save = button(s(SharedR.string.shared_sabt))
            // Save is enabled while the national code and the phone number are empty, so both are
            // optional.
            save.assertIsEnabled()
            // A five-digit national code is rejected, which disables saving.
            type(s(SharedR.string.shared_national_number), "00123")
            save.assertIsNotEnabled()
            type(s(SharedR.string.shared_national_number), "0012345678")
            // A number that does not start like a mobile one shows the invalid phone error.
            type(s(SharedR.string.shared_phone_number), "02166554433")
            compose.onNodeWithText(s(R.string.master_error_invalid_phone)).assertExists()
            type(s(SharedR.string.shared_phone_number), "09127654321")
            save.assertIsEnabled().performClick()
            compose.waitForText("مریم کاظمی")
            tap(s(SharedR.string.shared_next_step))
            // 3 content with keywords
            type(s(SharedR.string.shared_persian_summary), "خلاصه‌ای از پایان‌نامه درباره زلزله")
            type(s(SharedR.string.shared_english_summary), "A summary of the thesis on earthquakes")
            type(s(SharedR.string.shared_table_of_content), "فصل اول: مقدمه، فصل دوم: روش")
            type(s(SharedR.string.shared_persian_table_of_references), "منابع فارسی پایان‌نامه زلزله")
            type(s(SharedR.string.shared_non_persian_table_of_references), "References of the thesis, in English")
            keywords()
            tap(s(SharedR.string.shared_Continue))
            // 4 files, 5 finalize
            val entry = uploadAndFinalize(R.string.sabt_thesis_register_message)
            // The request appears in the list of earlier requests under its title.
            tap(s(SharedR.string.shared_old_requests))
            compose.waitForText(title)

            assertEquals(title, entry.title)
            // The server's step for the entry right after finalizing.
            assertEquals(2, entry.currentStep())
            val stored = readAllSteps(entry.id)
            val master = stored.getAsJsonObject("contribution").getAsJsonArray("researchers")[0].asJsonObject
            // The stored mentor keeps the national code and mobile number that passed the checks.
            assertEquals("0012345678", master["nationalCode"].asString)
            assertEquals("09127654321", master["phoneNumber"].asString)
            // The upload status shows the PDF as received.
            assertEquals(true, stored.getAsJsonObject("uploadStatus")["pdfUploaded"].asBoolean)
    }

    @Test
    fun latinThesisWithACoStudentIsRegisteredThenEdited() {
        val title = "مطالعه سازه‌های فولادی در دانشگاه‌های آلمان"
        // Index 2 is the Latin thesis's start button.
        openSabtService(2)
        // 0 personal, with a co-student
        pick(s(SharedR.string.shared_stage), "دکتری تخصصی")
        // For this type the country and institute are picked here, and the college is not asked
        // for.
        pick(s(SharedR.string.shared_country), "آلمان")
        pick(s(SharedR.string.shared_select_value, s(SharedR.string.shared_educational_institute)), "دانشگاه فنی مونیخ")
        tap(s(R.string.sabt_add_coworker))
        type(s(SharedR.string.shared_first_name), "علی")
        type(s(SharedR.string.shared_last_name), "رضایی")
        type(s(SharedR.string.shared_email), "ali@uni.example")
        pick(s(SharedR.string.shared_gender), "مرد")
        // Saving the dialog adds the co-student as a row of the table.
        button(s(SharedR.string.shared_sabt)).performClick()
        compose.waitForText("علی رضایی")
        // For the Latin thesis the masters step comes before the article step.
        tap(s(SharedR.string.shared_Continue))
        // 1 masters
        fillMainMentor("مریم", "کاظمی")
        button(s(SharedR.string.shared_sabt)).performClick()
        compose.waitForText("مریم کاظمی")
        tap(s(SharedR.string.shared_Continue))
        // 2 article
        pick(s(SharedR.string.shared_article_language), "آلمانی")
        type(s(R.string.sabt_enter_persian_title), title)
        type(s(R.string.sabt_enter_english_title), "Steel structures at German universities")
        type(s(SharedR.string.shared_write_native_title), "Stahlbau an deutschen Hochschulen")
        pick(s(SharedR.string.shared_main_field), "فنی و مهندسی")
        pick(s(SharedR.string.shared_field), "مهندسی عمران")
        // The field is picked, but the minor is typed, and Latin names of the field and minor are
        // typed too.
        type(s(SharedR.string.shared_minor), "سازه")
        type(s(SharedR.string.shared_latin_field), "Civil engineering")
        type(s(SharedR.string.shared_latin_minor), "Structures")
        tap(s(SharedR.string.shared_year))
        tap("تایید")
        tap(s(SharedR.string.shared_Continue))
        // 3 content
        type(s(SharedR.string.shared_persian_summary), "خلاصه‌ای از رساله درباره سازه فولادی")
        type(s(SharedR.string.shared_english_summary), "A summary of the dissertation on steel")
        // A native summary is also asked for.
        type(s(SharedR.string.shared_native_summary), "Eine Zusammenfassung der Dissertation")
        type(s(SharedR.string.shared_table_of_content), "Kapitel 1: Einleitung, Kapitel 2")
        type(s(SharedR.string.shared_table_of_references), "Literaturverzeichnis der Dissertation")
        keywords()
        tap(s(SharedR.string.shared_Continue))
        // The Latin thesis has its own register message.
        val entry = uploadAndFinalize(R.string.sabt_latin_thesis_register_message)

        // Edit: the co-student comes back in the table and is changed from its menu
        compose.editFromRequests(title)
        // The co-student comes back in the personal step's table.
        compose.waitForText("علی رضایی")
        field(s(SharedR.string.shared_country)).assert(hasText("آلمان"))
        compose.onNodeWithContentDescription("edit and delete menu").performClick()
        tap(s(SharedR.string.shared_edit))
        field(s(SharedR.string.shared_last_name)).assert(hasText("رضایی")).performTextReplacement("رضایی‌فر")
        // The e-mail comes back unchanged in the edit dialog.
        field(s(SharedR.string.shared_email)).assert(hasText("ali@uni.example"))
        button(s(SharedR.string.shared_sabt)).performClick()
        compose.waitForText("علی رضایی‌فر")
        // Continue saves the personal step, and the masters step then shows the mentor.
        tap(s(SharedR.string.shared_Continue))
        compose.waitForText("مریم کاظمی")

        // Co-students are stored under personalInfo.latinThesisDto. There is still one, with the
        // new last name and the old e-mail.
        val researchers = readAllSteps(entry.id).getAsJsonObject("personalInfo").getAsJsonObject("latinThesisDto").getAsJsonArray("researchers")
        assertEquals(1, researchers.size())
        assertEquals("رضایی‌فر", researchers[0].asJsonObject["lastName"].asString)
        assertEquals("ali@uni.example", researchers[0].asJsonObject["email"].asString)
        assertEquals(title, entry.title)
    }

    @Test
    fun proposalIsRegisteredWithItsDatesInOrderThenEdited() {
        val title = "پیشنهاده‌ای برای پایش سلامت پل‌ها"
        // The first four characters of today's date from DateUtils, used below as a year number,
        // so they must be digits for toInt.
        val year = DateUtils.epochToPersianDate(System.currentTimeMillis()).take(4)
        compose.openService(s(SharedR.string.shared_services5))
        compose.waitForText(s(SharedR.string.shared_start))
        // With the server out of reach the lists fail, and the dialog's retry fetches them.
        host.server.stop()
        compose.onAllNodesWithText(s(SharedR.string.shared_start))[0].performClick()
        compose.waitForText(s(SharedR.string.shared_try_again))
        // The server is back before retry, so the lists load and the form opens.
        host.server.start()
        tap(s(SharedR.string.shared_try_again))
        // 0 personal
        type(s(SharedR.string.shared_student_id), "1401234")
        pick(s(SharedR.string.shared_stage), "کارشناسی ارشد")
        // The proposal's personal step also asks for the entry year.
        pick(s(SharedR.string.shared_entered_year), "1401")
        pick(s(SharedR.string.shared_organization_dependency), "دانشگاه‌های دولتی")
        pick(s(SharedR.string.shared_educational_institute), "دانشگاه صنعتی شریف")
        pick(s(SharedR.string.shared_select_value, s(SharedR.string.shared_college)), "دانشکده مهندسی برق")
        tap(s(SharedR.string.shared_Continue))
        // 1 article: the defence date must come after the acceptance date
        pick(s(SharedR.string.shared_article_language), "فارسی")
        type(s(R.string.sabt_enter_persian_title), title)
        type(s(R.string.sabt_enter_english_title), "A proposal for bridge health monitoring")
        pick(s(SharedR.string.shared_main_field), "فنی و مهندسی")
        pick(s(SharedR.string.shared_select_value, s(SharedR.string.shared_field)), "مهندسی برق")
        pick(s(SharedR.string.shared_select_value, s(SharedR.string.shared_minor)), "مخابرات")
        repeat(2) { tap(s(SharedR.string.shared_year)); tap("تایید") } // both today
        // With both dates on the same day the defence date is not after the acceptance date, so
        // the error shows.
        compose.waitForText(s(R.string.defence_data_error))
        // The date error blocks Continue.
        button(s(SharedR.string.shared_Continue)).assertIsNotEnabled()
        tap(year.toPersian()) // the acceptance date, a year earlier
        // For a year Y, the chip showing Y in Persian digits is tapped, then Y-1 is chosen.
        tap((year.toInt() - 1).toString())
        tap("تایید")
        // The acceptance date is now a year before the defence date, so Continue is enabled.
        button(s(SharedR.string.shared_Continue)).assertIsEnabled()
        tap(s(SharedR.string.shared_Continue))
        // 2 masters
        fillMainMentor("مریم", "کاظمی")
        button(s(SharedR.string.shared_sabt)).performClick()
        compose.waitForText("مریم کاظمی")
        tap(s(SharedR.string.shared_Continue))
        // 3 content
        type(s(R.string.sabt_proposal_summary), "خلاصه‌ای از پیشنهاده درباره پایش پل‌ها")
        type(s(SharedR.string.shared_persian_table_of_references), "منابع فارسی پیشنهاده پایش پل")
        type(s(SharedR.string.shared_english_table_of_references), "References of the proposal, in English")
        keywords()
        tap(s(SharedR.string.shared_Continue))
        // The proposal has its own register message.
        val entry = uploadAndFinalize(R.string.sabt_proposal_register_message)

        // Edit: the steps come back filled and a new title is saved
        compose.editFromRequests(title)
        // The student code showing means the personal step was refilled.
        compose.waitForText("1401234")
        // The entry year comes back in Persian digits.
        field(s(SharedR.string.shared_entered_year)).assert(hasText("1401".toPersian()))
        tap(s(SharedR.string.shared_Continue))
        val newTitle = "$title و تونل‌ها"
        field(s(R.string.sabt_enter_persian_title)).assert(hasText(title)).performTextReplacement(newTitle)
        // The acceptance year that was set, Y-1, comes back in Persian digits, so the earlier date
        // was stored.
        compose.onNodeWithText((year.toInt() - 1).toString().toPersian()).assertExists()
        // Continue saves the article step with the new title.
        tap(s(SharedR.string.shared_Continue))
        compose.waitForText("مریم کاظمی")

        // entry is the server state's own object, so it shows the title saved by the edit.
        assertEquals(newTitle, entry.title)
        // The title is also changed in the stored article info that readAllSteps returns.
        assertEquals(newTitle, readAllSteps(entry.id).getAsJsonObject("info")["title"].asString)
    }
}
