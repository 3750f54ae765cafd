/*
 * Loads the role and gender lookup lists for the add-or-edit master form. getRoles and getGenders
 * each run their use case through updateInBackground on viewModelScope and publish the result into
 * a private MutableStateFlow that is exposed read-only. Both flows start with empty-list data, so
 * collectors have a value before any load is started. roleList and genderList are separate Compose
 * state lists that nothing in this class fills.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GenderDto
import dev.pelsatia.aida.sabt.domain.usecase.GetGenders
import dev.pelsatia.aida.sabt.domain.usecase.GetRoles
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddOrEditMasterViewModel @Inject constructor(
    private val getRoles: GetRoles,
    private val getGenders: GetGenders,
) : ViewModel() {

    val roleList = mutableStateListOf<BasicRoleDto>()
    val genderList = mutableStateListOf<GenderDto>()

    private val _roles =
        MutableStateFlow(BackgroundTaskResult<List<BasicRoleDto>>(data = emptyList()))
    val roles: StateFlow<BackgroundTaskResult<List<BasicRoleDto>>> = _roles.asStateFlow()

    private val _genders =
        MutableStateFlow(BackgroundTaskResult<List<GenderDto>>(data = emptyList()))
    val genders: StateFlow<BackgroundTaskResult<List<GenderDto>>> = _genders.asStateFlow()


    fun getRoles() {
        updateInBackground(_roles, viewModelScope) { getRoles.invoke() }
    }

    fun getGenders() {
        updateInBackground(_genders, viewModelScope) { getGenders.invoke() }
    }
}
