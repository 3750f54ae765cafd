/*
 * Holds the state for a form about a request: option lists for grade, university type, university,
 * college, main field, field and minor, the chosen label and id for each, and title and keyword
 * inputs. Four loaders each pass a use-case call to updateInBackground, together with a private
 * MutableStateFlow and viewModelScope. Observers read only the read-only StateFlow view of each
 * one. The loaders share no state and may be called in any order.
 */
package dev.pelsatia.aida.app.dashboard.presentation.viewmodel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadPishineRequestInformation
import dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists.GetPishineFields
import dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists.GetPishineGrades
import dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists.GetPishineOrganizations
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.OrganizationDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PishineInformationViewModel @Inject constructor(
    private val getFields: GetPishineFields,
    private val getGrades: GetPishineGrades,
    private val getOrganizations: GetPishineOrganizations,
    private val readPishineRequestInformation: ReadPishineRequestInformation
): ViewModel() {

    /**
     * These option lists are Compose snapshot state, so composables that read them recompose when
     * they change. No method in this class writes to them, and the loaded flows below are kept
     * apart from them.
     */
    val gradeList: SnapshotStateList<GradeDto> = mutableStateListOf()
    val universityTypeList: SnapshotStateList<OrganizationDto> = mutableStateListOf()
    val universityList: SnapshotStateList<OrganizationDto> = mutableStateListOf()
    val collegeList: SnapshotStateList<OrganizationDto> = mutableStateListOf()

    val mainFieldList: SnapshotStateList<FieldDto> = mutableStateListOf()
    val fieldList: SnapshotStateList<FieldDto> = mutableStateListOf()
    val minorList: SnapshotStateList<FieldDto> = mutableStateListOf()

    /**
     * Each label is paired with an id. They start as empty text and -1. Nothing here keeps a pair
     * in step, so code that changes a label should also set its id.
     */
    var grade = mutableStateOf("")
    var gradeId = mutableIntStateOf(-1)
    var universityType = mutableStateOf("")
    var universityTypeId = mutableIntStateOf(-1)
    var university = mutableStateOf("")
    var universityId = mutableIntStateOf(-1)
    var college = mutableStateOf("")
    var collegeId = mutableIntStateOf(-1)

    var mainField = mutableStateOf("")
    var mainFieldId = mutableIntStateOf(-1)
    var field = mutableStateOf("")
    var fieldId = mutableIntStateOf(-1)
    var minor = mutableStateOf("")
    var minorId = mutableIntStateOf(-1)

    /**
     * Keyword lists and titles are plain editable state. No loader in this class fills them.
     */
    val persianKeyWordsList: SnapshotStateList<String> = mutableStateListOf()
    val englishKeyWordsList: SnapshotStateList<String> = mutableStateListOf()
    var persianTitle = mutableStateOf("")
    var englishTitle = mutableStateOf("")


    /**
     * Each flow starts with an empty-list result, so a collector gets a non-null list before any
     * load finishes.
     */
    private val _mainFields: MutableStateFlow<BackgroundTaskResult<List<FieldDto>>> =
        MutableStateFlow(BackgroundTaskResult(data = emptyList()))
    val mainFields: StateFlow<BackgroundTaskResult<List<FieldDto>>> = _mainFields.asStateFlow()

    private val _grades: MutableStateFlow<BackgroundTaskResult<List<GradeDto>>> =
        MutableStateFlow(BackgroundTaskResult(data = emptyList()))
    val grades: StateFlow<BackgroundTaskResult<List<GradeDto>>> = _grades.asStateFlow()

    private val _organizations: MutableStateFlow<BackgroundTaskResult<List<OrganizationDto>>> =
        MutableStateFlow(BackgroundTaskResult(data = emptyList()))
    val organizations: StateFlow<BackgroundTaskResult<List<OrganizationDto>>> =
        _organizations.asStateFlow()

    /**
     * Begins with a default-built WriteRequestDto instead of null, so readers can touch its fields
     * before readRequest completes.
     */
    private val _pishineRequestDetail: MutableStateFlow<BackgroundTaskResult<WriteRequestDto>> =
        MutableStateFlow(BackgroundTaskResult(data = WriteRequestDto()))
    val pishineRequestDetail: StateFlow<BackgroundTaskResult<WriteRequestDto>> =
        _pishineRequestDetail.asStateFlow()

    /**
     * Loads through the getFields use case. The result goes to mainFields, not fieldList or
     * minorList.
     */
    fun getFields() {
        updateInBackground(_mainFields, viewModelScope) {
            getFields.invoke()
        }
    }

    fun getGrades() {
        updateInBackground(_grades, viewModelScope) {
            getGrades.invoke()
        }
    }

    /**
     * A single call loads every organization into one flow. Nothing here splits it into types,
     * universities and colleges.
     */
    fun getOrganizations() {
        updateInBackground(_organizations, viewModelScope) {
            getOrganizations.invoke()
        }
    }

    /**
     * The id is passed unchanged to the read use case. Each call replaces the content of
     * pishineRequestDetail through updateInBackground.
     */
    fun readRequest(requestId: Int) {
        updateInBackground(_pishineRequestDetail, viewModelScope) {
            readPishineRequestInformation(requestId)
        }
    }
}
