/*
 * Registers the nested navigation graph for the Ganj section under GANJ_GRAPH, starting on the
 * first screen. The first and search destinations read an optional search_text query argument and
 * pass it to their composables. The advanced-search and error destinations take no arguments.
 * Every destination receives the shared NavController so it can navigate further.
 */
package dev.pelsatia.aida.app.ganj.presentation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import dev.pelsatia.aida.app.ganj.presentation.screen.AdvancedSearchScreen
import dev.pelsatia.aida.app.ganj.presentation.screen.FilterScreen
import dev.pelsatia.aida.app.ganj.presentation.screen.FirstScreen
import dev.pelsatia.aida.app.ganj.presentation.screen.GanjScreen
import dev.pelsatia.aida.app.ganj.presentation.screen.GraphScreen
import dev.pelsatia.aida.app.ganj.presentation.screen.ReportScreen
import dev.pelsatia.aida.app.ganj.presentation.screen.SearchScreen

fun NavGraphBuilder.ganjGraph(navController: NavController) {
    navigation(
        route = GANJ_GRAPH,
        startDestination = GanjScreen.FirstScreen.route
    ) {
        composable(
            GanjScreen.FirstScreen.route + "?search_text={search_text}",
            arguments = listOf(navArgument("search_text") {
                type = NavType.StringType
                // A nullable argument with no default is optional, so a plain route without the
                // query matches and hands FirstScreen null.
                nullable = true
            })
        ) { entry: NavBackStackEntry ->
            var searchQuery = entry.arguments?.getString("search_text")
            FirstScreen(navController, searchQuery)
        }
        composable(
            GanjScreen.SearchScreen.route + "?search_text={search_text}",
            arguments = listOf(navArgument("search_text") {
                type = NavType.StringType
                // Unlike on the first screen, an absent search_text arrives here as an empty
                // string rather than null.
                defaultValue = ""
                nullable = true
            })
        ) { entry: NavBackStackEntry ->
            val searchText: String? = entry.arguments?.getString("search_text")
            SearchScreen(navController, searchText)
        }
        composable(
            GanjScreen.FilterScreen.route + "?search_text={search_text}",
            arguments = listOf(navArgument("search_text") {
                type = NavType.StringType
                defaultValue = "default value"
                nullable = true
            })
        ) {
            FilterScreen(navController)
        }
        composable(
            GanjScreen.GraphScreen.route + "?search_text={search_text}",
            arguments = listOf(navArgument("search_text") {
                type = NavType.StringType
                defaultValue = "default value"
                nullable = true
            })
        ) {
            GraphScreen(navController)
        }

        // With no query part, this destination matches only its bare route string.
        composable(GanjScreen.AdvancedSearchScreen.route) {
            AdvancedSearchScreen(navController)
        }

        // The error route opens ReportScreen.
        composable(
            GanjScreen.ErrorScreen.route,
        ) {
            ReportScreen(navController)
        }

    }
}
/**
 * Route of the nested graph itself, separate from every screen route and private to this file.
 */
private const val GANJ_GRAPH = "ganj"
/**
 * Public constant equal to the search_text key that the routes above spell out literally.
 */
const val SEARCH_TEXT = "search_text"
