/*
 * Holds the user state for a screen as a BackgroundTaskResult flow that starts idle, with no
 * loading, no data and no error.
 */
package dev.pelsatia.aida.guest.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserState
import dev.pelsatia.aida.app.shared.domain.utility.UserState
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class DeviceViewModel @Inject constructor(private val getUserState: GetUserState) : ViewModel() {
    private val _userState = MutableStateFlow<BackgroundTaskResult<UserState>>(
        BackgroundTaskResult(
            loading = false,
            data = null,
            error = null
        )
    )
    val userState = _userState.asStateFlow()

    /**
     * Passes the private flow, viewModelScope and the getUserState call to updateInBackground, so
     * the work is tied to this ViewModel's lifetime and observers read results through userState.
     */
    fun getState() {
        updateInBackground(_userState, viewModelScope) {
            getUserState()
        }
    }

}
