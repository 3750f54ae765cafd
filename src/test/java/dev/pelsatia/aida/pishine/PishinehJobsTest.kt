/*
 * Runs the Pishineh request flow end to end through MainActivity under Robolectric. The user picks
 * the education path, writes the article step, confirms, and the test then reads back what the
 * server kept. host is the outermost rule, sign-in runs before the activity launches, and a
 * failing test calls compose.dump(). Results are checked in host.server.state and through the
 * server's read endpoint via stored(). One test starts a new request and follows its payment link.
 * The other writes a request over HTTP and edits it through the UI.
 */
package dev.pelsatia.aida.pishine

import dev.pelsatia.aida.waitFor
import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import android.content.Intent
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.google.gson.JsonParser
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.presentation.MainActivity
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
import dev.pelsatia.aida.app.shared.R as SharedR

/** Pishineh jobs from the app's start, as a signed-in user with a verified e-mail. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp")
class PishinehJobsTest {
    /**
     * Outermost in the chain, so it is set up first and torn down last, around the sign-in and the
     * activity.
     */
    private val host = HostRule()
    private val effects = MainThreadEffects()
    private val compose = createAndroidComposeRule(MainActivity::class.java, effects.dispatcher)

    /**
     * Sign-in runs in the rule before compose, so the activity launches already signed in. The
     * watcher is innermost, so it dumps the tree while the activity still exists.
     */
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host)
        .around(object : ExternalResource() { override fun before() = host.signIn() })
        .around(effects)
        .around(compose)
        .around(object : TestWatcher() { override fun failed(e: Throwable, d: Description) = compose.dump() })

    /**
     * Uses the activity's resources, so format arguments such as a request id fill the same
     * strings the app shows.
     */
    private fun s(id: Int, vararg args: Any) = compose.activity.getString(id, *args)
    /**
     * Builds the "select value" label around another label's text; the college, field and minor
     * drop-downs are found this way.
     */
    private fun selectValue(label: Int) = s(SharedR.string.shared_select_value, s(label))
    /**
     * Parses the read endpoint's reply as a JSON object, so the assertions see what was persisted
     * rather than what the screen shows.
     */
    private fun stored(id: Int) = JsonParser.parseString(host.call("pishineh/api/request/read?requestId=$id")).asJsonObject

    /** The confirmation of the review and the dialog naming the request; gives the request's id. */
    private fun confirm(): Int {
        compose.tap(s(SharedR.string.shared_confirm_entered_info))
        compose.tap(s(SharedR.string.shared_accept))
        // This is the server state's own list, which may change while the test polls. Every read
        // below holds its lock.
        val all = host.server.state.requests.all
        // Matches by the title field, so each test must set title before calling confirm. Waits up
        // to 15 seconds for the entry to appear.
        compose.waitFor(15_000) { synchronized(all) { all.any { it.source == "PISHINEH" && it.title == title } } }
        // last picks the newest entry when several share the title.
        val id = synchronized(all) { all.last { it.source == "PISHINEH" && it.title == title }.id }
        // The end message is formatted with the server's id. Waiting for it checks that the app
        // shows the same id the server gave.
        compose.waitForText(s(R.string.pishine_end_pishine_message, id))
        return id
    }

    /**
     * Must hold the title the request will be saved under before confirm runs.
     */
    private var title = ""

    @Test
    fun newRequestIsWrittenAndItsPaymentLinkOpensUnpaid() {
        title = "پیشینه پژوهش در شیمی آلی خاک‌های کشاورزی"
        compose.openService(s(SharedR.string.shared_services3))
        compose.tap(s(SharedR.string.shared_start))
        compose.pick(s(SharedR.string.shared_stage), "کارشناسی ارشد")
        compose.pick(s(SharedR.string.shared_organization_dependency), "دانشگاه‌های دولتی")
        compose.pick(s(SharedR.string.shared_educational_institute), "دانشگاه شیراز")
        compose.pick(selectValue(SharedR.string.shared_collage), "دانشکده کشاورزی")
        compose.pick(s(SharedR.string.shared_main_field), "علوم پایه")
        compose.pick(selectValue(SharedR.string.shared_field), "شیمی")
        compose.button(s(SharedR.string.shared_Continue)).assertIsNotEnabled() // no minor yet
        compose.pick(selectValue(SharedR.string.shared_minor), "شیمی آلی")
        compose.tap(s(SharedR.string.shared_Continue))

        compose.type(s(SharedR.string.shared_enter_persian_title), title)
        compose.type(s(R.string.pishine_enter_proposal_english_title), "Background of organic chemistry of farm soils")
        compose.tap(s(SharedR.string.shared_add))
        // The keyword fields are found by their hint text, and onFirst takes the first match of
        // each.
        compose.onAllNodes(hasSetTextAction() and hasText("English")).onFirst().performTextInput("soil")
        compose.onAllNodes(hasSetTextAction() and hasText("فارسی")).onFirst().performTextInput("خاک")
        compose.type(s(SharedR.string.shared_email), "advisor2@uni.example")
        compose.tap(s(R.string.add_email))
        // Waits until the address shows in the list, so it is part of the request before saving.
        compose.waitForText("advisor2@uni.example")
        compose.tap(s(SharedR.string.shared_sabt))
        val id = confirm()

        compose.tap(s(SharedR.string.shared_pay))
        // peek does not consume the recorded start, so nextStartedActivity on the next line still
        // returns it.
        compose.waitFor(15_000) { shadowOf(compose.activity).peekNextStartedActivity() != null }
        val browser = shadowOf(compose.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The link is the server's base URL plus "payment/<id>" for the id that confirm returned.
        assertEquals(host.server.baseUrl() + "payment/$id", browser.dataString)
        val entry = host.server.state.requests.byId(id)
        // Opening the link alone leaves the request unpaid.
        assertEquals(false, entry.paid)
        assertEquals(title, entry.title)
        val request = stored(id)
        // The stored body carries the chosen minor's id, the added e-mail and the keyword's Latin
        // word.
        assertEquals(211, request["minorId"].asInt)
        assertEquals("advisor2@uni.example", request.getAsJsonArray("emails")[0].asString)
        assertEquals("soil", request.getAsJsonArray("tags")[0].asJsonObject["latin"].asString)
    }

    @Test
    fun storedRequestComesBackFilledAndAChangeIsSaved() {
        val old = "پیشینه پژوهش در ریاضی کاربردی و بهینه‌سازی"
        // The request is written over HTTP first, and the reply's "id" is the one the edit must
        // keep.
        val id = JsonParser.parseString(host.call("pishineh/api/request/write",
            """{"gradeId":2,"universityTypeId":1,"universityId":102,"collageId":1011,"title":"$old","latinTitle":"Background of applied mathematics",
               "mainFieldId":2,"fieldId":22,"minorId":222,"tags":[{"farsi":"بهینه‌سازی","latin":"optimization"}],"emails":["b@uni.example"]}""")
        ).asJsonObject["id"].asInt
        // Set before confirm, which looks for the edited request under its new title.
        title = "$old در صنعت"
        compose.editFromRequests(old)
        // Waits until the stored ids have been turned back into names on the screen.
        compose.waitForText("ریاضی کاربردی")
        compose.field(s(SharedR.string.shared_stage)).assert(hasText("دکتری تخصصی"))
        compose.field(selectValue(SharedR.string.shared_collage)).assert(hasText("دانشکده مهندسی کامپیوتر"))
        compose.field(selectValue(SharedR.string.shared_minor)).assert(hasText("ریاضی کاربردی"))
        // Every choice comes filled from the stored request, so Continue is enabled without any
        // picks.
        compose.button(s(SharedR.string.shared_Continue)).assertIsEnabled()
        compose.tap(s(SharedR.string.shared_Continue))
        // The old title is checked before it is replaced, which proves the article step was
        // refilled too.
        compose.field(s(SharedR.string.shared_enter_persian_title)).assert(hasText(old)).performTextReplacement(title)
        compose.waitForText("b@uni.example")
        compose.tap(s(SharedR.string.shared_sabt))
        // Saving an edit returns the same id, so no new request is made.
        assertEquals(id, confirm())

        assertEquals(title, host.server.state.requests.byId(id).title)
        val request = stored(id)
        assertEquals(title, request["title"].asString)
        // The keyword and the e-mail survive the edit unchanged.
        assertEquals("optimization", request.getAsJsonArray("tags")[0].asJsonObject["latin"].asString)
        assertEquals("b@uni.example", request.getAsJsonArray("emails")[0].asString)
    }
}
