/*
 * Collects a shared flow of Resource values while the given lifecycle owner is at least STARTED,
 * handing each value to onEvent.
 */
package dev.pelsatia.aida.app.shared.presentation.component.collectViewModelResponses

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import dev.pelsatia.aida.app.shared.presentation.utility.Resource

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun <T> CollectResponse(
    flow: SharedFlow<Resource<T>>,
    lifecycleOwner:LifecycleOwner,
    onEvent:(Resource<T>) -> Unit,
) {
     LaunchedEffect(lifecycleOwner.lifecycle) {
        // Collection is cancelled on STOP and restarted on START, so values emitted while stopped
        // are missed unless the flow replays them.
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            flow.collect { onEvent(it) }
        }
    }
}
