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
    viewModelProperty: SharedFlow<Resource<T>>,
    lifeCycleOwner:LifecycleOwner,
    onEvent:(Resource<T>) -> Unit,
) {
     LaunchedEffect(lifeCycleOwner.lifecycle) {
        // Collection stops below STARTED and restarts on return. Emissions made while stopped are
        // lost unless the flow replays them.
        lifeCycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            viewModelProperty.collect { onEvent(it) }
        }
    }
}
