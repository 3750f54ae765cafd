/*
 * Registers a nested navigation graph named "pishine" that starts at the first Pishine screen and
 * holds three destinations keyed by the routes in PishineScreens. Each destination hands the
 * shared NavController to its screen. The flow screen also receives an integer id read from its
 * route.
 */
package dev.pelsatia.aida.pishine.presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import dev.pelsatia.aida.pishine.presentation.screen.FirstPishineScreen
import dev.pelsatia.aida.pishine.presentation.screen.PaymentInfoScreen
import dev.pelsatia.aida.pishine.presentation.screen.PishineFlowScreen
import dev.pelsatia.aida.pishine.presentation.screen.PishineScreens

fun NavGraphBuilder.pishineGraph(navController: NavController) {
    navigation(PishineScreens.FirstPishineScreen.route, "pishine") {
        composable(route = PishineScreens.FirstPishineScreen.route) {
            FirstPishineScreen(navController)

        }
        composable(route = PishineScreens.PaymentInfoScreen.route) {
            PaymentInfoScreen(navController)

        }

        // Route avec argument
        composable(
            route = "${PishineScreens.PishineFlowScreen.route}{articleId}",
        ) { backStackEntry ->
            val articleId = backStackEntry.arguments?.getString("articleId")
            // A missing argument gives -1. For example, navigating to
            // "Pishine/PishineFlowScreen/42" yields the string "42", which becomes the integer 42.
            val parsedId = articleId?.toInt() ?: -1
            PishineFlowScreen(navController ,parsedId)
        }
    }
}
