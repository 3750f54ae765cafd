/*
 * Loads two request lists for the UI, finished and ongoing, each starting as an empty list in its
 * own private state flow. getFinishedRequests and getOnGoingRequests each hand three things to
 * updateInBackground: their flow, viewModelScope, and a block calling one use case with the given
 * source. The public flows are read-only views over the private ones. Neither call depends on the
 * other, and they may run in any order.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.pelsatia.aida.app.dashboard.domain.model.RequestModel
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadFinishedRequests
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadOnGoingRequests
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RequestsViewModel @Inject constructor(
    private val readFinishedRequests: ReadFinishedRequests,
    private val readOngoingRequests: ReadOnGoingRequests
) : ViewModel() {

    /**
     * Starts as an empty list, so the data alone cannot tell "not loaded yet" apart from "no
     * finished requests".
     */
    private var _getFinishedRequestsResult: MutableStateFlow<BackgroundTaskResult<List<RequestModel>>> =
        MutableStateFlow(
            BackgroundTaskResult(
                data = listOf()
            )
        )

    /**
     * Read-only view over _getFinishedRequestsResult; collectors see each value written to that
     * flow.
     */
    var getFinishedRequestsResult: StateFlow<BackgroundTaskResult<List<RequestModel>>> = _getFinishedRequestsResult.asStateFlow()


    private var _getOnGoingRequestsResult: MutableStateFlow<BackgroundTaskResult<List<RequestModel>>> =
        MutableStateFlow(
            BackgroundTaskResult(
                data = listOf()
            )
        )
    /**
     * Read-only view over _getOnGoingRequestsResult, starting from the same empty list.
     */
    var getOnGoingRequestsResult: StateFlow<BackgroundTaskResult<List<RequestModel>>> = _getOnGoingRequestsResult.asStateFlow()


    /**
     * The source is passed unchanged to the use case. The two lists load into separate flows,
     * so one may be ready before the other.
     */
    fun getFinishedRequests(source: String) {
        updateInBackground(_getFinishedRequestsResult, viewModelScope) {
            readFinishedRequests.invoke(source)
        }
    }
    /**
     * Same pattern as getFinishedRequests, but it calls ReadOnGoingRequests and writes to the
     * ongoing flow.
     */
    fun getOnGoingRequests(source: String) {
        updateInBackground(_getOnGoingRequestsResult, viewModelScope) {
            readOngoingRequests.invoke(source)
        }
    }
}
