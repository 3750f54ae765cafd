/*
 * Keeps one stored composable lambda that draws CountTable with a default StatsResponse and a
 * state that starts as true.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.firstGanjScreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.StatsResponse

object CountTableSingletons {
    internal val lambda1: @Composable () -> Unit = {
        CountTable(StatsResponse(), mutableStateOf(true))
    }
}
