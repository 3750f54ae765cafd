package dev.pelsatia.aida.app.presentation.presentation.screen.utile

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState

/**
 * Get current screen by read from [navController].
 */
@Composable
fun getCurrentScreen(navController: NavController) = navController
    .currentBackStackEntryAsState().value
    ?.destination?.route
