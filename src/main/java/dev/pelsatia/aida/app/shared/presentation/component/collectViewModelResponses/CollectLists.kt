/*
 * Copies a background task's list result into a caller-owned list and mirrors its error into
 * dialog-visibility and message state.
 */
package dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult

@Composable
fun <T> CollectList(
    state: BackgroundTaskResult<List<T>>,
    list :MutableList<T>,
    showErrorDialog: MutableState<Boolean>,
    errorMessage: MutableState<String>,
) {
    LaunchedEffect(state.result){
        // Fills only an empty list, so a later result never appends onto items already shown.
        if(list.isEmpty()) list.addAll(state.result)
    }
    // Keyed on the null-or-empty check, so a change from one non-empty error to another leaves
    // errorMessage unchanged.
    LaunchedEffect(state.error.isNullOrEmpty()){
        showErrorDialog.value = !state.error.isNullOrEmpty()
        errorMessage.value = state.error.orEmpty()
    }
}
