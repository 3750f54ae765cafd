/*
 * Holds the status of one request for the UI as a StateFlow. A call to getRequestStatus hands
 * three things to updateInBackground: the private mutable flow, viewModelScope, and a block that
 * calls the GetRequestStatus use case with the given id and source. The public flow is a read-only
 * view over that same mutable flow. Collectors therefore start from the placeholder set up below.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.pelsatia.aida.app.dashboard.domain.model.RequestModel
import dev.pelsatia.aida.app.dashboard.domain.model.RequestStatusModel
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetRequestStatus
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.requests.clients.retrofit.model.RequestDto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class RequestStatusViewModel @Inject constructor(
    private val getRequestStatus: GetRequestStatus

) : ViewModel() {


    /**
     * Seeded with a placeholder whose id and maxStepId are -1 and whose lists are
     * empty, so collectors always get a value before the first load completes.
     */
    private val _getRequestStatusResult: MutableStateFlow<BackgroundTaskResult<RequestStatusModel>> =
        MutableStateFlow(
            BackgroundTaskResult(
                data = RequestStatusModel(
                    requestModel=RequestModel(
                        id = "-1", subId = null,
                        source = RequestDto.SourceEnum.SABT,
                        title = null, subtitle = null, fee = null, availableSteps = listOf(), step = null,
                        trackingCode = null, downloadLinks = listOf(), metadata = listOf(),
                        editable = false
                    ),
                    comments = listOf(),
                    epoch = listOf(),
                    history = listOf(),
                    steps = listOf(),
                    maxStepId = -1
                )
            )
        )
    /**
     * Read-only view of the flow above, so only this class, through updateInBackground, writes to
     * it while the UI collects it.
     */
    val getRequestStatusResult: StateFlow<BackgroundTaskResult<RequestStatusModel>> =
        _getRequestStatusResult.asStateFlow()


    /**
     * Returns Unit, so callers read the outcome from getRequestStatusResult. The requestId and
     * source reach the use case unchanged.
     */
    fun getRequestStatus(requestId: Int, source: String) {
        // viewModelScope is cancelled when this ViewModel is cleared, so work launched in it does
        // not outlive the ViewModel.
        updateInBackground(_getRequestStatusResult, viewModelScope) {
            getRequestStatus.invoke(
                requestId, source
            )
        }
    }
}
