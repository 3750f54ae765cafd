/*
 * Adds a nested navigation graph with route "edu" that starts at FirstEduScreen and registers six
 * destinations, passing the shared NavController to each screen so they can navigate among
 * themselves. Three routes carry integer ids as query parameters named by the constants below;
 * each screen reads its ids from the back-stack entry's argument bundle. Callers must build routes
 * with the same parameter names, for example CourseDetailScreen.route + "?course_id=42", which
 * gives the screen courseId 42.
 */
package dev.pelsatia.aida.app.edu.presentation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import dev.pelsatia.aida.app.edu.presentation.screen.CertificateScreen
import dev.pelsatia.aida.app.edu.presentation.screen.CourseDetailScreen
import dev.pelsatia.aida.app.edu.presentation.screen.CoursesScreen
import dev.pelsatia.aida.app.edu.presentation.screen.DownloadCertificateScreen
import dev.pelsatia.aida.app.edu.presentation.screen.EduScreen
import dev.pelsatia.aida.app.edu.presentation.screen.FirstEduScreen
import dev.pelsatia.aida.app.edu.presentation.screen.PaymentScreen

/**
 * The constants are used both in the route templates and in the argument lookups, so renaming one
 * keeps the two in step.
 */
internal const val COURSE_ID = "course_id"
internal const val REGISTER_ID = "register_id"

fun NavGraphBuilder.eduGraph(navController: NavController) {
    navigation(
        startDestination = EduScreen.FirstEduScreen.route,
        route = "edu"
    ) {
        composable(route = EduScreen.FirstEduScreen.route) {
            FirstEduScreen(navController = navController)
        }
        composable(route = EduScreen.CoursesScreen.route) {
            CoursesScreen(navController = navController)
        }
        // Course detail takes course_id as a typed IntType argument.
        composable(
            route = EduScreen.CourseDetailScreen.route + "?course_id={${COURSE_ID}}",
            arguments = listOf(navArgument(COURSE_ID) {
                type = NavType.IntType
            })
        ) {
            CourseDetailScreen(
                navController = navController,
                courseId = it.arguments!!.getInt(COURSE_ID)
            )
        }
        // The payment route needs both course_id and register_id; both are declared IntType.
        composable(
            route = EduScreen.PaymentScreen.route + "?course_id={${COURSE_ID}}&register_id={${REGISTER_ID}}",
            arguments = listOf(
                navArgument(COURSE_ID) { type = NavType.IntType },
                navArgument(REGISTER_ID) { type = NavType.IntType })
        ) {
            PaymentScreen(
                navController = navController,
                courseId = it.arguments?.getInt(COURSE_ID),
                registerId = it.arguments?.getInt(REGISTER_ID)
            )
        }
        composable(
            route = EduScreen.CertificateScreen.route
        ) {
            CertificateScreen(navController = navController)
        }
        // The certificate download reads course_id nullably, in the same way as the payment
        // screen.
        composable(
            route = EduScreen.DownloadCertificateScreen.route + "?course_id={${COURSE_ID}}",
            arguments = listOf(navArgument(COURSE_ID) { type = NavType.IntType })
        ) {
            DownloadCertificateScreen(
                navController = navController,
                courseId = it.arguments?.getInt(COURSE_ID)
            )
        }
    }
}
