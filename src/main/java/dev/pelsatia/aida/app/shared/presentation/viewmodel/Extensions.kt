/*
 * Runs a suspend use case on Dispatchers.IO in the given scope, which defaults to viewModelScope,
 * and mirrors its progress in a BackgroundTaskResult flow.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun <T> ViewModel.updateInBackground(
        flow: MutableStateFlow<BackgroundTaskResult<T>>, scope: CoroutineScope = viewModelScope,
        useCase: suspend () -> T
) {
    val TAG = "ViewModel-Test"
    scope.launch(Dispatchers.IO) {
        try {
            // Keeps the previous result while setting loading and clearing any earlier error.
            flow.update { it.copy(loading = true, error = null) }
            val value = useCase()
            // On success the state is built anew, with loading false and error null.
            flow.update { BackgroundTaskResult(result = value) }
        } catch (e: IOException) {
            val errMessage = e.message ?: e.toString()
            Log.d(TAG, errMessage)
            // The previous result stays next to the error.
            flow.update { it.copy(loading = false, error = errMessage) }

        }
    }
}
