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
     * Seeded with a placeholder whose ids, status and activeStatus are -1 and whose lists are
     * empty, so collectors always get a value before the first load completes.
     */
    private val _getRequestStatusResult: MutableStateFlow<BackgroundTaskResult<RequestStatusModel>> =
        MutableStateFlow(
            BackgroundTaskResult(
                data = RequestStatusModel(
                    requests=RequestModel(
                        id = "-1",
                        source = RequestDto.SourceEnum.SABT,
                        status = "-1", type = "-1", satah = "",
                        openedAt = 0, isUpdated = false, isNew = false, updateStatuses = listOf(), rawData = "", satahEnum = null,
                        tasks = listOf(),
                        lastUpdatesList = listOf(),
                        isUpdating = false
                    ),
                    lastUpdatesList = listOf(),
                    applicationStatusHistory = listOf(),
                    progressList = listOf(),
                    groundwortStatusList = listOf(),
                    activeStatus = -1
                )
            )
        )
    /**
     * Read-only view; writes happen only through the private mutable flow.
     */
    val getRequestStatusResult: StateFlow<BackgroundTaskResult<RequestStatusModel>> =
        _getRequestStatusResult.asStateFlow()


    fun getRequestStatus(requestId: Int, source: String) {
        // The work runs in viewModelScope, so it is cancelled when this ViewModel is cleared.
        updateInBackground(_getRequestStatusResult, viewModelScope) {
            getRequestStatus.invoke(
                requestId, source
            )
        }
    }
}
