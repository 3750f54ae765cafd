/*
 * Registers a nested navigation graph under the route "sabt" that starts at the first screen and
 * also holds three article flow destinations and two add-person screens. Each flow destination
 * takes an optional articleId query argument. The argument arrives as a string and is converted to
 * Int before it reaches the screen, so it is null when absent. Every screen receives the same
 * NavController that was passed to sabtGraph.
 */
package dev.pelsatia.aida.sabt.presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import dev.pelsatia.aida.sabt.presentation.screen.AddCoworkerScreen
import dev.pelsatia.aida.sabt.presentation.screen.AddMasterScreen
import dev.pelsatia.aida.sabt.presentation.screen.FirstSabtScreen
import dev.pelsatia.aida.sabt.presentation.screen.SabtLatinThesisFlowScreen
import dev.pelsatia.aida.sabt.presentation.screen.SabtProposalFlowScreen
import dev.pelsatia.aida.sabt.presentation.screen.SabtScreens
import dev.pelsatia.aida.sabt.presentation.screen.SabtThesisFlowScreen

/**
 * This key must match in all three places it is used: the route placeholder, the navArgument
 * declaration and the Bundle lookup. If they differ, the argument arrives as null.
 */
const val ARTICLE_ID = "articleId"

fun NavGraphBuilder.sabtGraph(
    navController: NavController
) {
    navigation(
        startDestination = SabtScreens.FirstSabtScreen.route,
        route = "sabt"
    ) {
        composable(route = SabtScreens.FirstSabtScreen.route) {
            FirstSabtScreen(
                navController = navController
            )
        }

        // The route takes the form "<flow route>?articleId={articleId}". Navigating to the bare
        // route still matches this destination because the query argument is nullable.
        composable(
            route = SabtScreens.SabtProposalFlowScreen.route+"?${ARTICLE_ID}={${ARTICLE_ID}}",
            arguments = listOf(
                navArgument(ARTICLE_ID) {
                    // The argument is declared as a string rather than Int so that nullable can be
                    // set, because NavType.IntType does not allow null.
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
            // A missing value stays null. A value that is not a valid integer, such as "abc",
            // makes toInt throw NumberFormatException.
            SabtProposalFlowScreen(
                navController = navController,
                articleId =  it.arguments?.getString(ARTICLE_ID)?.toInt()
            )
        }

        composable(
            route = SabtScreens.SabtThesisFlowScreen.route+"?${ARTICLE_ID}={${ARTICLE_ID}}",
            arguments = listOf(
                navArgument(ARTICLE_ID) {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
            SabtThesisFlowScreen(
                navController = navController,
                articleId =  it.arguments?.getString(ARTICLE_ID)?.toInt()
            )
        }

        composable(
            route = SabtScreens.SabtLatinThesisFlowScreen.route+"?${ARTICLE_ID}={${ARTICLE_ID}}",
            arguments = listOf(
                navArgument(ARTICLE_ID) {
                    type = NavType.StringType
                    nullable = true
                }
            )
        ) {
           SabtLatinThesisFlowScreen(
                navController = navController,
                articleId =  it.arguments?.getString(ARTICLE_ID)?.toInt()
            )
        }


        composable(route = SabtScreens.AddMasterScreen.route) {
            AddMasterScreen(
                navController = navController
            )
        }

        composable(route = SabtScreens.AddCoworkerScreen.route) {
            AddCoworkerScreen(
                navController = navController
            )
        }
    }
}
