/*
 * Runs the app from MainActivity as a signed-in user and checks what the dashboard's screens show
 * and do against the server held by `host`. Test data reaches the server in two ways: through the
 * app's own Retrofit clients built by `ApiModule`, or written straight into `host.server.state`.
 * Each test then drives the screens through the compose rule and checks the nodes shown, the
 * intents started or the server's state. The rule chain fixes the setup order: the server is
 * prepared before the idling resource is registered, and both happen before the compose rule
 * starts. `start()` has to run before any screen is touched, and `closeActivity` ends each test's
 * activity.
 */
package dev.pelsatia.aida.app.dashboard

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.MainThreadEffects
import dev.pelsatia.aida.app.dashboard.notification.NotificationWorker
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.NotificationViewModel
import dev.pelsatia.aida.app.presentation.IrandocApp
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.app.shared.data.di.ApiModule
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.*
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicInfoDto.ArticleTypeEnum
import dev.pelsatia.aida.notification.clients.retrofit.model.GetMessagesRequest
import dev.pelsatia.aida.signIn
import dev.pelsatia.aida.waitFor
import dev.pelsatia.aida.waitForText
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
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
import dev.pelsatia.aida.app.dashboard.R as DashR
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.TagDto as PishinehTag

/** The dashboard's jobs from the app's start, as a signed-in user, against the stand-in server. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
class DashboardJobsTest {
    private val host = HostRule()
    private val effects = MainThreadEffects()
    /**
     * The rule is given the effects' dispatcher, so coroutines the screens launch run on the test
     * thread whenever the rule waits for idle.
     */
    private val compose = createEmptyComposeRule(effects.dispatcher)

    /**
     * `host` is the outermost rule, so it starts first and is torn down last; the compose rule is
     * the innermost, so it starts after the idling resource is registered and stops before it is
     * removed.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    private val app = ApplicationProvider.getApplicationContext<IrandocApp>()
    /**
     * Set by `onActivity` in `start()`; the Robolectric shadows and `ViewModelProvider` calls need
     * this instance.
     */
    private lateinit var activity: MainActivity
    private lateinit var scenario: ActivityScenario<MainActivity>

    /** Closed, so that no earlier test's screen is found by the next test. */
    @After
    fun closeActivity() { if (::scenario.isInitialized) scenario.close() }

    /** Starts the app signed in and waits for the home screen. */
    private fun start() {
        // Signing in writes the device secret and tokens that the activity reads when it launches,
        // so it has to come before `launch`.
        host.signIn()
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // A substring of the signed-in user's name shows only once the home screen has loaded the
        // profile.
        compose.waitForText("سارا", substring = true)
    }

    private fun text(id: Int) = app.getString(id)
    /**
     * A new `DeviceTokens` is built on each read, so it always reflects whatever token is stored
     * at that moment.
     */
    private val tokens get() = DeviceTokens(app)
    /**
     * The username is the same one `signIn` uses by default, so this is the signed-in user's
     * server record.
     */
    private val user get() = host.server.state.users["0012345679"]!!
    /**
     * A new Sabt client is built on each access from the current tokens.
     */
    private val sabt get() = ApiModule().provideSabtRequestClient(tokens)

    /**
     * Waits for each text in turn. On the first one that times out, it prints the whole unmerged
     * semantics tree and rethrows as an `AssertionError` naming that text.
     */
    private fun waitFor(vararg texts: String) = texts.forEach {
        try {
            compose.waitForText(it)
        } catch (e: Throwable) {
            println(compose.onRoot(useUnmergedTree = true).printToString())
            throw AssertionError("not shown: $it", e)
        }
    }

    /** A Pishineh request filed through the app's own client; its id. */
    private fun filePishineh(title: String): Int =
        ApiModule().providePishineRequestClient(tokens).write(
            WriteRequestDto().gradeId(1).universityTypeId(1).universityId(101).collageId(1002).mainFieldId(1).fieldId(11)
                .minorId(112).title(title).latinTitle("Research background").tags(setOf(PishinehTag().farsi("پیشینه").latin("background")))
        ).execute().body()!!.id!!

    /** A Sabt article of this type written step by step through the app's own client, then finalized; its id. */
    private fun fileSabt(type: ArticleTypeEnum, title: String, personal: PersonalAndAcademicInfoDto, info: WriteArticleInfoDto, detail: WriteArticleDetailDto): Int {
        // The first step creates the article and returns its id. Every later step and the upload
        // are keyed by that id.
        val id = sabt.writePersonalAndAcademicInfo(personal.articleType(type).gradeId(1)).execute().body()!!
        sabt.writeArticleInfo(info.articleId(id).languageId(1).title(title).titleContainFormula(false).latinTitle("Digital libraries")
            .publishDate(1_700_000_000_000)).execute()
        sabt.writeContributor(WriteContributionDto().articleId(id).researchers(listOf(
            ResearcherDto().roleId(1).faName("مریم").faLastName("حسینی").genderId(2)))).execute()
        sabt.writeArticleDetail(detail.articleId(id)._abstract("چکیده این پژوهش").abstractContainFormula(false)
            .tags(listOf(TagDto().farsi("کتابخانه").latin("library")))).execute()
        // The PDF part's body is only a PDF header line, which is enough for an upload with a PDF
        // media type.
        val pdf = MultipartBody.Part.createFormData("pdf", "a.pdf", "%PDF-1.4".toByteArray().toRequestBody("application/pdf".toMediaType()))
        sabt.uploadDocuments(id, true, pdf, null, null).execute()
        // Only the last call's result is checked. Earlier steps ignore their responses, so a
        // failed step shows up here as a failed finalize.
        assertTrue(sabt.finalize(id).execute().isSuccessful)
        return id
    }

    /**
     * The student code given here is what `proposalInformation` and the edit check in
     * `requestMenuPaysDownloadsAndEdits` look for on screen.
     */
    private fun fileProposal() = fileSabt(ArticleTypeEnum.PROPOSAL, "کتابخانه‌های دیجیتال",
        PersonalAndAcademicInfoDto().universityId(101).proposalDto(
            PersonalAndAcademicProposalInfoDto().studentCode("9812345").yearOfEntering(1398).universityTypeId(1).collegeId(1001)),
        WriteArticleInfoDto().proposalInfoDto(ProposalInfoDto().saatRequest(false).proposalTypes(listOf(2))
            .fieldsInfo(NonLatinArticleFieldsDto().mainFieldId(1).fieldId(11).minorId(112)).dateRegistration(1_690_000_000_000)),
        WriteArticleDetailDto().proposalInfoDto(ProposalDetailDto().tableOfReference("منابع فارسی").latinTableOfReference("References")))

    /**
     * Opens the collapsed rows of these labels, given top to bottom, on an information screen whose
     * values have loaded (a late load moves the rows). The lowest opens first: an opening row grows
     * downwards, so a tap meant for a row below it could land while that row is still moving.
     */
    private fun expand(vararg labels: Int) = labels.reversed().forEach {
        // Waiting for the label also gives the screen time to load. For example, `expand(A, B, C)`
        // taps C, then B, then A.
        waitFor(text(it))
        compose.onNodeWithText(text(it)).performScrollTo().performClick()
    }

    /** Opens the requests tab of the bottom bar from the home screen. */
    private fun openRequests() {
        // The requests tab is found by its content description, not by its text.
        compose.onNodeWithContentDescription(text(SharedR.string.shared_requests)).performClick()
        waitFor(text(DashR.string.dashboard_current_requests))
    }

    /** Opens the menu of the newest request listed and clicks one of its items. */
    private fun menu(item: String) {
        // Index 0 is taken as the newest request, so this relies on the list showing newest first.
        // The menu appears after the click, so its item is waited for.
        compose.onAllNodesWithContentDescription(text(DashR.string.core_more))[0].performClick()
        waitFor(item)
        compose.onNodeWithText(item).performClick()
    }

    @Test
    fun ongoingAndFinishedListsFilteredBySource() {
        start()
        filePishineh("پیشینه پژوهش در فهرست درخواست‌ها")
        // Only the first Sabt step is written and the article is never finalized, yet this draft
        // still appears in the ongoing list under its proposal subtitle.
        sabt.writePersonalAndAcademicInfo(PersonalAndAcademicInfoDto().articleType(ArticleTypeEnum.PROPOSAL).gradeId(1)).execute()
        // Created directly in server state and marked finished, so it belongs only in the
        // previous-requests list.
        host.server.state.requests.create("TIK", "t1", user, "بررسی همانندی", "همانندجو", 0, listOf("ثبت")).finished = true

        openRequests()
        waitFor("پیشینه پژوهش در فهرست درخواست‌ها", "پیشنهاده")
        // The Sabt filter has to remove the Pishineh request while keeping the proposal, and the
        // finished request must stay out of the ongoing list.
        compose.onNodeWithText(text(SharedR.string.shared_sabt)).performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("پیشینه پژوهش در فهرست درخواست‌ها").fetchSemanticsNodes().isEmpty() }
        waitFor("پیشنهاده")
        assertEquals(0, compose.onAllNodesWithText("بررسی همانندی").fetchSemanticsNodes().size)

        compose.onNodeWithText(text(DashR.string.dashboard_previous_requests)).performClick()
        // This text includes a zero-width non-joiner and only matches a node whose text is exactly
        // the same.
        compose.onNodeWithText("همه درخواست\u200cها").performClick()
        waitFor("بررسی همانندی")
        // The all-sources filter on previous requests shows the finished request and not the
        // unfinished proposal.
        assertEquals(0, compose.onAllNodesWithText("پیشنهاده").fetchSemanticsNodes().size)
    }

    @Test
    fun requestMenuPaysDownloadsAndEdits() {
        start()
        val pishineh = filePishineh("پیشینه پژوهش در پرداخت هزینه")
        openRequests()
        waitFor("پیشینه پژوهش در پرداخت هزینه")
        menu(text(SharedR.string.shared_pay))
        // `compose.waitFor` idles on each poll, so the click's effects run until the browser
        // intent is started.
        compose.waitFor(10_000) { shadowOf(activity).peekNextStartedActivity() != null }
        // `nextStartedActivity` removes the intent from the queue, so the wait below sees only the
        // intent the receipt starts.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The payment link is the server's base URL plus the request id, which shows the app
        // passes the server's link on unchanged.
        assertEquals("http://127.0.0.1:8765/payment/$pishineh", browser.dataString)
        // Opening the payment page does not change the request's paid flag on the server.
        assertFalse(host.server.state.requests.byId(pishineh)!!.paid)

        fileProposal()
        // The proposal is a Sabt request, so the Sabt filter is selected before its menu is
        // opened.
        compose.onNodeWithText(text(SharedR.string.shared_sabt)).performClick()
        waitFor("کتابخانه‌های دیجیتال")
        menu("رسید ثبت")
        compose.waitFor(15_000) { shadowOf(activity).peekNextStartedActivity() != null }
        val viewer = shadowOf(activity).nextStartedActivity
        assertEquals("application/pdf", viewer.type)
        activity.contentResolver.openInputStream(viewer.data!!)!!.use {
            // ISO-8859-1 maps each byte to one character, so the header check works on raw bytes.
            assertTrue(String(it.readBytes(), Charsets.ISO_8859_1).startsWith("%PDF"))
        }

        menu(text(DashR.string.dashboard_edit))
        // The student code appears only on the editing form, so seeing it shows the edit item
        // opened the form filled from the article.
        waitFor("9812345")
    }

    @Test
    fun requestStatusShowsStepsAndHistory() {
        start()
        val id = filePishineh("پیشینه پژوهش در وضعیت درخواست")
        val entry = host.server.state.requests.byId(id)!!
        // Adds a step to the request's history with an actor and a note, which the status screen
        // must list alongside the standard steps.
        host.server.state.requests.advance(entry, "کارشناس پیشینه", "پرداخت بررسی شد")
        openRequests()
        waitFor("پیشینه پژوهش در وضعیت درخواست")
        menu(text(DashR.string.dashboard_show_status))
        // The tracking code is shown in Persian digits after the bill-id label and ": ", so the
        // expected text is built the same way.
        waitFor(text(DashR.string.dashboard_bill_id) + ": " + entry.trackingCode.toPersian())
        waitFor("ثبت درخواست", "پرداخت هزینه", "کارشناس پیشینه", "پرداخت بررسی شد", "تایید", "سارا احمدی")
    }

    @Test
    fun proposalInformation() {
        start()
        fileProposal()
        openRequests()
        waitFor("کتابخانه‌های دیجیتال")
        menu(text(DashR.string.dashboard_show_info))
        // These values appear without expanding anything and show the screen has loaded before any
        // row is tapped.
        waitFor("9812345", "مریم حسینی", "کتابخانه")
        expand(SharedR.string.shared_persian_title, DashR.string.dashboard_latin_title, DashR.string.dashboard_persian_summary)
        waitFor("9812345", "کارشناسی ارشد", "دانشگاه‌های دولتی", "دانشگاه تهران", "دانشکده فنی", "فارسی", "Digital libraries",
            "کاربردی", "فنی و مهندسی", "مهندسی کامپیوتر", "هوش مصنوعی", "مریم حسینی", "Main mentor", "کتابخانه‌های دیجیتال",
            "چکیده این پژوهش", "کتابخانه", "library")
    }

    @Test
    fun thesisInformation() {
        start()
        fileSabt(ArticleTypeEnum.THESIS, "کتابخانه‌های دیجیتال ایران",
            PersonalAndAcademicInfoDto().universityId(102).thesisDto(
                PersonalAndAcademicThesisInfoDto().studentCode("9954321").universityTypeId(1).collegeId(1011).ganj(true)),
            WriteArticleInfoDto().thesisInfoDto(ThesisInfoDto().geographicalScope(GeographicalScopeAndRegionDto().scopeId(4).provinceId(2).cityId(202))
                .fieldsInfo(NonLatinArticleFieldsDto().mainFieldId(1).fieldId(12).minorId(123))),
            WriteArticleDetailDto().thesisInfoDto(ThesisDetailDto().latinAbstract("An abstract").tableOfContent("فهرست")
                .tableOfReference("منابع").latinTableOfReference("References")))
        openRequests()
        waitFor("کتابخانه‌های دیجیتال ایران")
        menu(text(DashR.string.dashboard_show_info))
        waitFor("9954321", "دانشگاه صنعتی شریف", "دانشکده مهندسی کامپیوتر", "مهندسی برق", "مخابرات", "شهری", "کاشان",
            "مریم حسینی", "کتابخانه")
        expand(SharedR.string.shared_persian_title, DashR.string.dashboard_persian_summary)
        waitFor("کتابخانه‌های دیجیتال ایران", "چکیده این پژوهش")
    }

    @Test
    fun latinThesisInformation() {
        start()
        // The title is empty, so the request is listed under the Latin title that `fileSabt`
        // always sets.
        fileSabt(ArticleTypeEnum.LATIN_THESIS, "",
            PersonalAndAcademicInfoDto().universityId(22).latinThesisDto(PersonalAndAcademicLatinThesisInfoDto().countryId(2)),
            WriteArticleInfoDto().latinThesisInfoDto(LatinThesisInfoDto().mainTitle("کتابخانه‌های دیجیتال کانادا")
                .fieldsInfo(LatinThesisFieldsDto().mainFieldId(1).fieldId(11).enField("Computer engineering").enOrientation("AI"))),
            WriteArticleDetailDto().latinThesisInfoDto(LatinThesisDetailDto().latinAbstract("An abstract").nativeAbstract("چکیده فارسی")))
        openRequests()
        waitFor("Digital libraries")
        menu(text(DashR.string.dashboard_show_info))
        waitFor("کانادا", "مریم حسینی", "library")
        expand(DashR.string.dashboard_native_title, DashR.string.dashboard_native_summary)
        waitFor("کانادا", "دانشگاه مک‌گیل", "کتابخانه‌های دیجیتال کانادا", "Computer engineering", "AI", "مریم حسینی", "چکیده فارسی", "library")
    }

    @Test
    fun pishinehInformation() {
        start()
        filePishineh("پیشینه پژوهش در بازیابی اطلاعات")
        openRequests()
        waitFor("پیشینه پژوهش در بازیابی اطلاعات")
        menu(text(DashR.string.dashboard_show_info))
        waitFor("کارشناسی ارشد", "background")
        expand(SharedR.string.shared_persian_title, DashR.string.dashboard_latin_title)
        waitFor("پیشینه پژوهش در بازیابی اطلاعات", "کارشناسی ارشد", "دانشگاه‌های دولتی", "دانشگاه تهران", "دانشکده علوم", "فنی و مهندسی", "مهندسی کامپیوتر",
            "هوش مصنوعی", "Research background", "پیشینه", "background")
    }

    /**
     * Creating the request before `start()` makes its message part of the first load, not
     * something picked up by a later refresh.
     */
    @Test
    fun notificationsFromTheServerAreMarkedReadWhenOpened() {
        // A request filed before the start: its message reaches the bottom bar's first load.
        val entry = host.server.state.requests.create("EDUCATION", "c1", user, "دوره روش تحقیق مقدماتی", "آموزش", 0, listOf("ثبت نام"))
        start()
        // Scoped to the activity, so this returns the same view model instance the bottom bar
        // uses.
        val bar = ViewModelProvider(activity)[NotificationViewModel::class.java] // the bottom bar's
        compose.waitFor(10_000) { bar.messagesResponse.value.result.messages.any { it.subject == "دوره روش تحقیق مقدماتی" } }
        assertTrue(unread().contains("دوره روش تحقیق مقدماتی"))
        compose.onNodeWithContentDescription(text(SharedR.string.shared_notifications)).performClick()
        waitFor("دوره روش تحقیق مقدماتی", "ثبت نام (${entry.trackingCode})")
        // Opening the notifications screen marks the message read on the server, which the unread
        // query shows a little later.
        compose.waitFor(10_000) { "دوره روش تحقیق مقدماتی" !in unread() }
        // The news item is absent from the first tab and only shows after switching to news.
        assertEquals(0, compose.onAllNodesWithText("به‌روزرسانی گنج").fetchSemanticsNodes().size)
        compose.onNodeWithText(text(DashR.string.dashboard_news)).performClick()
        waitFor("به‌روزرسانی گنج")
    }

    private val notifications get() = ApiModule().provideNotificationClient(tokens)
    /**
     * Each call builds a new client with the current tokens.
     */
    private fun pulled() = notifications.pullNotifications().execute().body()!!.messages.map { it.subject }
    private fun unread() = notifications.getMessages(GetMessagesRequest().read(false)).execute().body()!!.messages.map { it.subject }

    @Test
    fun notificationWorkerPullsMarksDeliveredAndPosts() {
        start()
        filePishineh("پیشینه پژوهش در اعلان‌های برنامه")
        // The test relies on this check leaving the message pending, so the worker still receives
        // it afterwards.
        assertTrue("پیشینه پژوهش در اعلان‌های برنامه" in pulled())

        val work = OneTimeWorkRequest.from(NotificationWorker::class.java)
        WorkManager.getInstance(activity).enqueue(work)
        compose.waitUntil(15_000) {
            shadowOf(Looper.getMainLooper()).idle() // WorkManager starts the worker from the main thread
            WorkManager.getInstance(activity).getWorkInfoById(work.id).get()?.state == WorkInfo.State.SUCCEEDED
        }
        // Once the worker has marked the messages delivered, pulling again returns nothing.
        assertEquals(listOf<String>(), pulled())
        val manager = activity.getSystemService(NotificationManager::class.java)!!
        // `single` fails if no notification, or more than one, has this title.
        val posted = shadowOf(manager).allNotifications.single { it.extras.getString(Notification.EXTRA_TITLE) == "پیشینه پژوهش در اعلان‌های برنامه" }
        assertEquals("messageNotification", posted.channelId)
        assertTrue(posted.extras.getString(Notification.EXTRA_TEXT)!!.contains("ثبت درخواست"))
        assertTrue(manager.getNotificationChannel("messageNotification") != null)
    }
}
