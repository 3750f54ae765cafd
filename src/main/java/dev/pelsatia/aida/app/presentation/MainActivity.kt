/*
 * Hosts the app's Compose UI in one activity and listens for one-time SMS codes. onCreate writes
 * the API and SSO base URLs into Links, then builds a NavHost that starts at "guest", joins the
 * feature graphs and a deep-linked "MainScreen" destination, and starts the SMS Retriever. The
 * bottom bar's visibility is remembered state, reset from the current route's first segment on
 * each recomposition. An SMS broadcast receiver is registered in onResume and unregistered in
 * onPause, so it is active only while the activity is in the foreground.
 */
package dev.pelsatia.aida.app.presentation

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.hilt.work.HiltWorkerFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import com.google.android.gms.auth.api.phone.SmsRetriever
import dagger.hilt.android.AndroidEntryPoint
import dev.pelsatia.aida.app.presentation.presentation.screen.MainScreen
import dev.pelsatia.aida.app.presentation.presentation.screen.bottomMenu.BottomNavigation
import dev.pelsatia.aida.app.presentation.presentation.screen.utile.getCurrentScreen
import dev.pelsatia.aida.app.shared.domain.utility.Links
import dev.pelsatia.aida.app.shared.presentation.theme2.IrandocTheme
import dev.pelsatia.aida.app.shared.presentation.utility.AppTheme
import dev.pelsatia.aida.irandoc.R
import dev.pelsatia.aida.app.dashboard.presentation.dashboardGraph
import dev.pelsatia.aida.app.edu.presentation.eduGraph
import dev.pelsatia.aida.app.ganj.presentation.ganjGraph
import dev.pelsatia.aida.guest.presentation.guestGraph
import dev.pelsatia.aida.pishine.presentation.pishineGraph
import dev.pelsatia.aida.profile.presentation.profileGraph
import dev.pelsatia.aida.sabt.presentation.sabtGraph
import com.example.tik.presentation.tikGraph
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject lateinit var workerFactory: HiltWorkerFactory
    /**
     * Null until the first onResume. A new instance is made on each resume, and the one in use is
     * the instance that onPause unregisters.
     */
    var receiver: SmsBroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both URLs are set before super.onCreate and before setContent, so code reached from the
        // navigation graphs reads the configured values.
        Links.apiRootURI = resources.getString(R.string.app_base_url)
        Links.keycloakRootURI = resources.getString(R.string.sso_base_url)
        super.onCreate(savedInstanceState)
        // The check passes from API level 31 onward.
        if (Build.VERSION.SDK_INT > 30){
            actionBar!!.hide()
        }
        installSplashScreen()

        setContent {
            IrandocTheme(AppTheme.getAppTheme(this, 0)) {
                // A surface container using the 'background' color from the theme
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    val  navController = rememberNavController()
                    // remember keeps the value across recompositions. Routes that match no branch
                    // below therefore keep whatever visibility the last matching route set.
                    var bottomMenuVisibility by remember { mutableStateOf(false) }
                    val currentScreen = getCurrentScreen(navController)
                    // Only the part before the first slash is compared, in lower case. For
                    // example, "profile/12" becomes "profile" and shows the bar, "MainScreen"
                    // becomes "mainscreen" and shows it, and "guest/login" hides it. A null route
                    // or a route such as "dashboard" falls to else and leaves the bar as it was,
                    // which is false at first.
                    when (currentScreen?.substringBefore('/')?.lowercase()) {
                        "guest" -> {
                            bottomMenuVisibility = false
                        }

                        "profile","mainscreen" -> {
                            bottomMenuVisibility = true
                        }
                        else -> {}
                    }
                    Scaffold(topBar = {}, bottomBar = {
                        if (bottomMenuVisibility) {
                            BottomNavigation(this, navController)
                        }
                    }) { padding ->
                        NavHost(
                            navController = navController,
                            startDestination = "guest",
                            modifier = Modifier.padding(padding)) {
                                // No destination is declared here under "guest", so one of the
                                // registered graphs must supply that route for the start
                                // destination to resolve.
                                guestGraph(
                                    navController = navController,
                                )
                            // An ACTION_VIEW intent for either aida URI, RequestScreen or Home,
                            // opens this same MainScreen destination.
                            composable("MainScreen", deepLinks = listOf(
                                navDeepLink {
                                    uriPattern = "aida://aida.pelsatia.ir/RequestScreen"
                                    action = Intent.ACTION_VIEW
                                },
                                navDeepLink {
                                    uriPattern = "aida://aida.pelsatia.ir/Home"
                                    action = Intent.ACTION_VIEW
                                }
                            )) {
                                MainScreen(navController)
                            }
                            dashboardGraph(
                                navController = navController,
                            )
                            profileGraph(
                                navController = navController,
                            )
                            pishineGraph(
                                navController = navController,
                            )
                            sabtGraph(
                                navController = navController,
                            )
                            ganjGraph(
                                navController = navController,
                            )
                                eduGraph(
                                    navController = navController,
                                )
                                tikGraph(
                                    navController = navController,
                                )
                            }
                        }
                    }
                }
            }
        // Runs once per onCreate, after the UI is set. A matching SMS then arrives as the
        // broadcast that the receiver registered in onResume handles.
        startSmsRetriever()
    }

    override fun onResume() {
        super.onResume()
        receiver = SmsBroadcastReceiver()

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // SEND_PERMISSION limits senders to holders of the retriever's permission. The broadcast
        // comes from Play services, outside this app, so the receiver is registered as exported.
        registerReceiver(receiver, intentFilter, SmsRetriever.SEND_PERMISSION, null, Context.RECEIVER_EXPORTED)
    }

    override fun onPause() {
        super.onPause()
        // The receiver field is not cleared here. The next onResume replaces it with a fresh
        // instance before registering again.
        receiver?.let {
            unregisterReceiver(it)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent means later getIntent calls return this newest intent, such
        // as a deep link delivered while the activity is already running, rather than the launch
        // intent.
        setIntent(intent)
    }

    /**
     * Asks Play services to start listening for an incoming SMS addressed to this app. The
     * returned task's success or failure does not change what this activity does.
     */
    private fun startSmsRetriever(){
        val client = SmsRetriever.getClient(this)
        val task = client.startSmsRetriever()
        task.apply {
            addOnSuccessListener {  }
            addOnFailureListener {  }
        }
    }
    }
