/*
 * Shows the abstract from a background task's AbstractResponse through DisplayTextDetail.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AbstractResponse

@Composable
internal fun SeeMoreAbstractContent(
    abstractState: State<BackgroundTaskResult<AbstractResponse>>,
) {
    // Reading value here ties this composable to the State, so each new result recomposes it.
    DisplayTextDetail(abstractState.value.result.abstract)
}
