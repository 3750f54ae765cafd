/*
 * Tests the profile screen through a launched MainActivity: its summary, the picture upload with
 * its size check and token refresh, the password and accessibility links, e-mail verification and
 * sign-out. It uses an empty compose rule and launches the activity itself in openProfile, after
 * signing in, so each test can choose its user. closeActivity ends each scenario. Results are
 * checked against host.server.state, the stored device tokens, the cache directory and the intents
 * Robolectric records.
 */
package dev.pelsatia.aida.profile

import dev.pelsatia.aida.waitFor
import androidx.compose.ui.test.ExperimentalTestApi
import dev.pelsatia.aida.MainThreadEffects
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.jwt.JWT
import dev.pelsatia.aida.HostRule
import dev.pelsatia.aida.app.presentation.IrandocApp
import dev.pelsatia.aida.app.presentation.MainActivity
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.newUser
import dev.pelsatia.aida.signIn
import dev.pelsatia.aida.waitForText
import java.io.File
import java.net.URL
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import dev.pelsatia.aida.app.shared.R as SharedR

/** The profile's jobs from the app's start, as a signed-in user, against the stand-in server. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture screen draws bitmaps
class ProfileJobsTest {
    /**
     * Outermost, so the server is available before effects and compose are set up.
     */
    private val host = HostRule()
    private val effects = MainThreadEffects()
    /**
     * An empty rule launches nothing; it finds the compose content of whichever activity
     * openProfile starts.
     */
    private val compose = createEmptyComposeRule(effects.dispatcher)

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(host).around(effects).around(compose)

    /**
     * Cast to IrandocApp, so these tests depend on the app's own application class being in use.
     */
    private val app = ApplicationProvider.getApplicationContext<IrandocApp>()
    /**
     * Set from onActivity at launch, so it is only valid after openProfile.
     */
    private lateinit var activity: MainActivity
    private lateinit var scenario: ActivityScenario<MainActivity>

    /** Closed, so that no earlier test's screen is found by the next test. */
    @After
    fun closeActivity() { if (::scenario.isInitialized) scenario.close() }
    /**
     * Looked up on every use, so it reflects the server's current record; !! fails the test if
     * that user is missing.
     */
    private val user get() = host.server.state.users["0012345679"]!!

    private fun text(id: Int) = app.getString(id)

    /** Starts the app signed in and opens the profile from the bottom bar. */
    private fun openProfile(username: String = "0012345679", name: String = "سارا احمدی") {
        // Sign-in must come before the launch so that the app starts signed in as this user.
        host.signIn(username)
        scenario = ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        // The first wait accepts the name inside a longer text. After the profile tab is tapped,
        // the name must show as a whole text.
        compose.waitForText(name, substring = true)
        compose.onNodeWithContentDescription(text(SharedR.string.shared_profile)).performClick()
        compose.waitForText(name)
    }

    /**
     * Waits for the label before acting. scroll = false leaves the node in place, as pickAndCrop
     * does for its dialog buttons.
     */
    private fun click(label: Int, scroll: Boolean = true) {
        compose.waitForText(text(label))
        compose.onNodeWithText(text(label)).apply { if (scroll) performScrollTo() }.performClick()
    }

    @Test
    fun profileShowsNameAcademicLineAndCounts() {
        // A Pishineh request is added before opening, so the counts include data made during the
        // test.
        host.server.state.requests.create("PISHINEH", "p1", user, "پیشینه پژوهش در شمار درخواست‌ها", "پیشینه", 0, listOf("ثبت"))
        val requests = host.server.state.requests
        // The text expected for a source: the sizes of the two requests.of lists, joined by a
        // slash and turned into Persian digits, so the counts follow the server's data.
        fun count(source: String) = "${requests.of(user, source, true).size}/${requests.of(user, source, false).size}".toPersian()
        openProfile()
        compose.waitForText("کارشناسی ارشد مدیریت اطلاعات دانشگاه تهران(دانشکده مدیریت)")
        compose.waitForText("1001".toPersian())
        listOf(count("SABT"), count("PISHINEH"), count("TIK")).forEach { compose.waitForText(it) }
        compose.waitForText(if (user.picture.isEmpty()) text(R.string.sabt_profile_picture) else "icon") // placeholder or picture
    }

    /** Picks this picture in the system picker the app opened, then accepts the crop. */
    private fun pickAndCrop(side: Int) {
        // Named by side, so each size writes its own file.
        val file = File(app.cacheDir, "picked-$side.jpg")
        val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
        // Seeded with side, so a size gives the same pixels on every run. Random noise per pixel
        // keeps the JPEG from shrinking, which is how 1000 pixels comes out large.
        val random = Random(side)
        for (x in 0 until side) for (y in 0 until side) bitmap.setPixel(x, y, Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }

        click(R.string.profile_choose_picture, scroll = false)
        // The recorded request is needed so receiveResult can answer it with the matching request
        // code.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Hands the file's Uri back as the picker's result.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Waits until the crop dialog shows exactly three clickable nodes, then taps the last one.
        compose.waitUntil(10_000) { compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).fetchSemanticsNodes().size == 3 }
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog())).onLast().performClick() // done
        // Waits for every dialog to close before tapping accept.
        compose.waitUntil(10_000) { compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        click(SharedR.string.shared_accept, scroll = false)
    }

    @Test
    fun changePictureUploadsRefreshesTheTokenAndShowsIt() {
        openProfile()
        click(R.string.profile_profile_setting)
        click(R.string.profile_change_profile_picture)

        pickAndCrop(1000) // over 500 KB
        // The rejection toast names the 500 limit.
        compose.waitFor(10_000) { ShadowToast.getTextOfLatestToast()?.contains("500") == true }
        // A rejected picture leaves the server's record empty.
        assertEquals("", user.picture)

        pickAndCrop(60)
        // The success toast must be the exact message text.
        compose.waitFor(10_000) { ShadowToast.getTextOfLatestToast() == text(R.string.picture_change_message) }
        compose.waitForText("سارا احمدی")
        assertTrue(user.picture.isNotEmpty())
        // The stored access token's "picture" claim equals the server's new value, so the token
        // was renewed after the upload.
        assertEquals(user.picture, JWT(DeviceTokens(app).accessToken!!).getClaim("picture").asString())
        // Loading and showing the image may take longer, hence 30 seconds.
        compose.waitForText("icon", timeoutMillis = 30_000)
        // The cached copy is named by the picture URL's last path segment, and its bytes must
        // equal what the URL serves.
        val cached = File(app.cacheDir, Uri.parse(user.picture).lastPathSegment!!)
        assertArrayEquals(URL(user.picture).readBytes(), cached.readBytes())
    }

    @Test
    fun changePasswordOpensTheSignInPageAndAccessibilityItsSettings() {
        openProfile()
        click(R.string.profile_profile_setting)
        click(R.string.profile_change_password)
        // Change password starts a VIEW intent instead of an in-app screen.
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("http://127.0.0.1:8765/realms/irandoc/login-actions/required-action?execution=UPDATE_PASSWORD&client_id=profile", page.dataString)
        // The link must answer with 200 when it is actually fetched.
        assertEquals(200, (URL(page.dataString).openConnection() as java.net.HttpURLConnection).responseCode)

        click(R.string.profile_visual_impaired)
        // The visual-impaired option opens the system accessibility settings.
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun verifyEmailOpensTheServersPlainLinkThatVerifiesIt() {
        // A fresh user whose e-mail is unverified, so the verify option shows.
        val unverified = host.newUser("0045678911", emailVerified = false)
        openProfile(unverified.username, "نگار صالحی")
        compose.waitForText("تایید ایمیل *")
        compose.onNodeWithText("تایید ایمیل *").performScrollTo().performClick()
        var link: String? = null
        // nextStartedActivity consumes each recorded start, so the loop keeps the first one that
        // is not null.
        compose.waitFor(15_000) { link = shadowOf(activity).nextStartedActivity?.dataString; link != null }
        // The link points into the server itself.
        assertTrue(link!!.startsWith(host.server.baseUrl()))
        URL(link).readBytes() // followed in the browser
        // The user object from newUser sees the change the fetched link made.
        assertTrue(unverified.emailVerified)
    }

    @Test
    fun exitClearsTheTokensAndEndsTheTask() {
        openProfile()
        click(SharedR.string.shared_exit)
        // Exit first asks for confirmation, and the dialog's own exit button ends it.
        compose.waitForText(text(R.string.profile_sure_about_exit))
        compose.onNodeWithText(text(SharedR.string.shared_exit)).performClick()
        // Signing out leaves an empty access token, and the task's activity finishes.
        assertEquals("", DeviceTokens(app).accessToken)
        assertTrue(activity.isFinishing)
    }
}
