/*
 * Registers the dashboard screens as a nested navigation graph named "dashboard", passing the
 * NavController to each screen so it can navigate onward. Each entry reads its arguments from the
 * back stack entry's bundle, converts them and hands them to its screen. The request screen is
 * reachable by its bare route, which is also the start destination, or with optional source and
 * subSource query parameters. The notification screen can also be opened by a deep link.
 */
package dev.pelsatia.aida.app.dashboard.presentation

import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import androidx.navigation.navDeepLink
import dev.pelsatia.aida.app.dashboard.presentation.screen.DashboardScreens
import dev.pelsatia.aida.app.dashboard.presentation.screen.LatinThesisInformationScreen
import dev.pelsatia.aida.app.dashboard.presentation.screen.NotificationScreen
import dev.pelsatia.aida.app.dashboard.presentation.screen.PishineInformationScreen
import dev.pelsatia.aida.app.dashboard.presentation.screen.ProposalInformationScreen
import dev.pelsatia.aida.app.dashboard.presentation.screen.RequestScreen
import dev.pelsatia.aida.app.dashboard.presentation.screen.RequestStatusScreen
import dev.pelsatia.aida.app.dashboard.presentation.screen.ThesisInfoScreen

fun NavGraphBuilder.dashboardGraph(navController: NavController) {
    // Navigating to "dashboard" lands on the bare RequestScreen route, served by the second entry
    // below, so the screen gets a null source.
    navigation(startDestination = DashboardScreens.RequestScreen.route, route = "dashboard") {

        // Both query parameters default to "", so a route like RequestScreen.route + "?source=x"
        // still matches, with subSource set to "".
        composable(
            DashboardScreens.RequestScreen.route + "?source={source}&subSource={subSource}",
            arguments = listOf(navArgument(SOURCE) {
                type = NavType.StringType
                defaultValue = ""
            }, navArgument(SUB_SOURCE) {
                type = NavType.StringType
                defaultValue = ""

            })
        ) {
            // If the query omits source, the default makes this "" rather than null.
            val source = it.arguments?.getString(SOURCE)
            RequestScreen(navController, source)
        }

        composable(DashboardScreens.RequestScreen.route) {

            RequestScreen(navController,null)
        }

        composable(DashboardScreens.RequestStatusScreen.route) { it ->
            val requestId = it.arguments?.getString("requestId")?.toInt() ?: (-1)
            val source =
                it.arguments?.getString("source") ?: ""

            RequestStatusScreen(navController, requestId, source)
        }

        composable(
            DashboardScreens.NotificationScreen.route,
            arguments = listOf(navArgument("messageService") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }),
            deepLinks = listOf(navDeepLink {
                action = Intent.ACTION_VIEW
                uriPattern =
                    "dashboard://screen.presentation.dashboard.app.example/" + DashboardScreens.NotificationScreen.route
            })
        ) {
            // The bottom bar navigates to the route pattern itself: its unfilled placeholder names
            // no service.
            val messageService = it.arguments?.getString("messageService")?.takeIf { s -> s != "{messageService}" }
            NotificationScreen(navController, messageService)
        }

        composable(DashboardScreens.ProposalInformationScreen.route) {
            // articleId is required: if it is absent, !! throws NullPointerException.
            val articleId = it.arguments?.getString("articleId")?.toInt()!!
            ProposalInformationScreen(articleId, navController)
        }

        composable(DashboardScreens.ThesisInformationScreen.route) {
            val articleId = it.arguments?.getString("articleId")?.toInt()!!
            ThesisInfoScreen(navController, articleId)
        }


        // Latin
        composable(DashboardScreens.LatinThesisInformationScreen.route) {
            val articleId = it.arguments?.getString("articleId")?.toInt()!!
            LatinThesisInformationScreen(navController, articleId)
        }

        // Pishine
        composable(DashboardScreens.PishineInformationScreen.route) {
            // requestId has the same contract as articleId above.
            val requestId = it.arguments?.getString("requestId")?.toInt()!!
            PishineInformationScreen(navController, requestId)
        }

    }
}

/**
 * These keys serve both as navArgument names and as bundle keys, so they must match the
 * placeholders in the request route.
 */
const val SOURCE = "source"
const val SUB_SOURCE = "subSource"
