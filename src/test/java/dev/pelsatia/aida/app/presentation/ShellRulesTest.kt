/*
 * Tests two parts of the app shell on ViewModelHostActivity, apart from the real app. The first is
 * getCurrentScreen, which the bottom menu items compare against to decide which one is selected.
 * The second is the unread badge on BottomNavigation. The first test builds a bare NavHost with
 * the app's routes and navigates through them. The second gives the activity a MainViewModel and a
 * NotificationViewModel backed by a NotificationRepo whose JSON answer the test changes between
 * polls, and then counts the badge nodes.
 */
package dev.pelsatia.aida.app.presentation

import dev.pelsatia.aida.waitFor
import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import com.google.gson.Gson
import dev.pelsatia.aida.app.dashboard.domain.repo.NotificationRepo
import dev.pelsatia.aida.app.dashboard.domain.usecase.Delivered
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetMessages
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetNotification
import dev.pelsatia.aida.app.dashboard.domain.usecase.Read
import dev.pelsatia.aida.app.dashboard.presentation.screen.DashboardScreens
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.NotificationViewModel
import dev.pelsatia.aida.app.presentation.domain.repo.PostRepo
import dev.pelsatia.aida.app.presentation.domain.usecase.GetPosts
import dev.pelsatia.aida.app.presentation.presentation.screen.bottomMenu.BottomNavigation
import dev.pelsatia.aida.app.presentation.presentation.screen.bottomMenu.returnBottomMenuContent
import dev.pelsatia.aida.app.presentation.presentation.screen.utile.getCurrentScreen
import dev.pelsatia.aida.app.presentation.presentation.viewmodel.MainViewModel
import dev.pelsatia.aida.app.shared.data.di.ApiModule
import dev.pelsatia.aida.app.shared.data.repoImpl.ProfileRepoImpl
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.app.shared.data.utility.DeviceTokens
import dev.pelsatia.aida.app.shared.data.utility.cache.CacheHandler
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.guest.presentation.screen.GuestScreens
import dev.pelsatia.aida.irandoc.R
import dev.pelsatia.aida.notification.clients.retrofit.model.GetMessagesRequest
import dev.pelsatia.aida.notification.clients.retrofit.model.MessagesResponse
import dev.pelsatia.aida.notification.clients.retrofit.model.PostDto
import dev.pelsatia.aida.notification.clients.retrofit.model.PullNotificationResponse
import dev.pelsatia.aida.profile.presentation.screen.ProfileScreens
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.host.AndroidKeyStoreStandIn

/** The current screen the bottom bar follows, and its unread-notification badge. */
@RunWith(RobolectricTestRunner::class)
// A sandbox of their own (a package instrumented): after a compose test, a state write outside
// composition in a later test of the same sandbox keeps the next compose test from going idle.
@Config(application = Application::class, instrumentedPackages = ["standin.host"])
class ShellRulesTest {
    private val host = viewModelHostRule()
    @get:Rule val rules = host.first
    private val compose = host.second

    @Test
    fun currentScreenIsTheShownDestinationsRouteAndSelectsItsItem() {
        lateinit var nav: NavHostController
        // getCurrentScreen is re-read on every recomposition, so after navigation settles this
        // holds the route it reports for the shown destination.
        var current: String? = null
        compose.setContent {
            nav = rememberNavController()
            current = getCurrentScreen(nav)
            NavHost(nav, startDestination = "guest") {
                // A nested graph: the start route is "guest", but the destination shown is the
                // login screen inside it, and that is what current must report.
                navigation(route = "guest", startDestination = GuestScreens.LoginScreens.route) {
                    composable(GuestScreens.LoginScreens.route) {}
                }
                composable("MainScreen") {}
                composable(DashboardScreens.NotificationScreen.route) {}
                navigation(route = "profile", startDestination = ProfileScreens.ProfileScreen.route) {
                    composable(ProfileScreens.ProfileScreen.route) {}
                }
            }
        }
        // selected() lists the navigation route of every menu item whose isSelected accepts the
        // current screen.
        val items = returnBottomMenuContent(compose.activity, false)
        fun selected() = items.filter { it.isSelected(current) }.map { it.navigation }

        compose.waitForIdle()
        assertEquals(GuestScreens.LoginScreens.route, current)
        // The login screen belongs to no menu item, so no item is selected.
        assertEquals(listOf<String>(), selected())
        // Each item is selected on its own screen; the profile graph's screen is "Profile/...".
        for ((route, screen) in listOf("MainScreen" to "MainScreen", "profile" to ProfileScreens.ProfileScreen.route, items[2].navigation to items[2].navigation)) {
            // Navigation runs once the UI is idle. The waitForIdle that follows lets recomposition
            // update current before the test reads it.
            compose.runOnIdle { nav.navigate(route) }
            compose.waitForIdle()
            assertEquals(screen, current)
            assertEquals(listOf(route), selected())
        }
    }

    /**
     * Answers getMessage from a JSON string the test can swap between polls, records every id
     * passed to read, and leaves the other calls empty.
     */
    private class FakeNotifications : NotificationRepo {
        /**
         * Volatile so the coroutine that reads the string sees a change the test makes.
         */
        @Volatile var response = "{}"
        val readIds = CopyOnWriteArrayList<Long>()
        override suspend fun getNotification() = PullNotificationResponse()
        override suspend fun delivered(deliveredIdList: List<Long>) {}
        override suspend fun read(readIdList: List<Long>) { readIds.addAll(readIdList) }
        /**
         * Each call parses the current string, so a change takes effect from the next poll on. A
         * message without a read field is parsed with read left unset.
         */
        override suspend fun getMessage(from: Long?, type: GetMessagesRequest.TypeEnum?, service: String?, read: Boolean?): MessagesResponse =
            Gson().fromJson(response, MessagesResponse::class.java)
    }

    @Test
    fun badgeShowsWhileAMessageIsUnreadAndPollingReadsNone() {
        // The device parts DeviceTokens needs: a keystore and an Android id.
        AndroidKeyStoreStandIn.install()
        val context = compose.activity.applicationContext
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        val tokens = DeviceTokens(context)
        val profile = ProfileRepoImpl(tokens)
        // MainViewModel needs a CallWrapper. This one is built from the same tokens and profile
        // repository, although the post repository below returns no posts.
        val wrapper = CallWrapper(context, tokens, ApiModule().provideRegistrationAuthenticationClient(tokens), profile, CacheHandler(context))
        val posts = object : PostRepo { override suspend fun getPosts(context: Context) = listOf<PostDto>() }
        val repo = FakeNotifications().apply { response = """{"messages":[{"id":1,"read":true},{"id":2,"read":true}]}""" }
        val messages = NotificationViewModel(GetMessages(repo), Delivered(repo), Read(repo), GetNotification(repo))
        // Putting both view models in the activity's store makes hiltViewModel() inside
        // BottomNavigation return these instances.
        compose.activity.put(MainViewModel(GetUserProfile(profile), GetPosts(posts), wrapper), messages)
        // Toggling this removes the bar and adds it back, which starts the new poll the second
        // check relies on.
        var shown by mutableStateOf(true)
        compose.setContent { if (shown) BottomNavigation(compose.activity, rememberNavController()) }
        val unread = compose.activity.getString(R.string.app_unread_notifications)
        fun badges() = compose.onAllNodesWithContentDescription(unread).fetchSemanticsNodes().size

        // Both loaded messages are read, so the badge must be absent once they arrive.
        compose.waitFor(5_000) { messages.messagesResponse.value.result.messages.size == 2 }
        compose.waitForIdle()
        assertEquals(0, badges())

        // One message without a read mark counts as unread; the next poll (a new bar) shows the badge.
        repo.response = """{"messages":[{"id":1,"read":true},{"id":3}]}"""
        // Hiding the bar and waiting for idle before showing it again makes the bar a fresh
        // composition, so it polls again.
        shown = false
        compose.waitForIdle()
        shown = true
        compose.waitUntil(5_000) { badges() == 1 }
        // Counting unread messages does not mark them: read() received no ids.
        assertTrue(repo.readIds.isEmpty())
    }
}
