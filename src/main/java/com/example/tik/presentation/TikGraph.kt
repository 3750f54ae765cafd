/*
 * Registers four composable destinations on a navigation graph and hands each screen the shared
 * NavController so it can navigate onward; two routes carry values as query parameters that the
 * destination reads back from its entry's argument bundle.
 */
package com.example.tik.presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.example.tik.presentation.screen.FirstTikScreen
import com.example.tik.presentation.screen.NewAccountScreen
import com.example.tik.presentation.screen.TikRequestRegisterScreen
import com.example.tik.presentation.screen.TikResultScreen
import com.example.tik.presentation.screen.TikScreen

/**
 * These keys serve both as query-parameter names in route patterns and as bundle keys when reading
 * arguments, so routes built elsewhere must use the same strings.
 */
const val EMAIL = "email"
const val FILE_ID = "fileId"

fun NavGraphBuilder.tikGraph(navController: NavController) {
    composable(route = TikScreen.FirstTikScreen.route) {
        FirstTikScreen(navController = navController)
    }

    // For example, navigating to the base route followed by ?email=x passes the string x to the
    // screen as email.
    composable(route = "${TikScreen.TikRequestRegisterScreen.route}?$EMAIL={$EMAIL}", arguments = listOf(
        navArgument(name = EMAIL){ type = NavType.StringType}
    )) { entry ->
        val email = entry.arguments?.getString(EMAIL)
        TikRequestRegisterScreen(navController = navController, email = email)
    }

    composable(route = TikScreen.NewAccountScreen.route) {
        NewAccountScreen(navController = navController)
    }

    composable(route = "${TikScreen.TikResultScreen.route}?$FILE_ID={$FILE_ID}&$EMAIL={$EMAIL}", arguments = listOf(
        navArgument(name = FILE_ID){ type = NavType.StringType}
    )) { entry ->
        val fileId = entry.arguments?.getString(FILE_ID)
        val email = entry.arguments?.getString(EMAIL)
        TikResultScreen(navController = navController, field = fileId, email = email)
    }
}
