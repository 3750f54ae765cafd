/*
 * Keeps the state of a multi-step request form and loads the lookup data and request lists that
 * the form and its lists show. Lookup data (fields, grades, organizations) goes through
 * updateInBackground into StateFlows that hold a BackgroundTaskResult. One-off calls (create,
 * read, and the finished and ongoing lists) go through viewModelImpl into SharedFlows of Resource.
 * Form choices are Compose snapshot state, so the UI reads and writes them directly. No load runs
 * on its own: the UI must call each method, and none depends on another having run first.
 */
package dev.pelsatia.aida.pishine.presentation.viewmodel

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dev.pelsatia.aida.app.shared.domain.model.UserProfile
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.app.shared.presentation.viewmodel.viewModelImpl
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.OrganizationDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.RequestCurrentStateDto
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.WriteRequestDto
import dev.pelsatia.aida.pishine.domain.usecase.CreatePishineRequest
import dev.pelsatia.aida.pishine.domain.usecase.GetFields
import dev.pelsatia.aida.pishine.domain.usecase.GetFinishedRequests
import dev.pelsatia.aida.pishine.domain.usecase.GetGrades
import dev.pelsatia.aida.pishine.domain.usecase.GetOngoingRequests
import dev.pelsatia.aida.pishine.domain.usecase.GetOrganizations
import dev.pelsatia.aida.pishine.domain.usecase.ReadRequest

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class PishineViewModel @Inject constructor(
    private val fieldsUseCase: GetFields,
    private val gradesUseCase: GetGrades,
    private val organizationsUseCase: GetOrganizations,
    private val createPishineRequestUseCase: CreatePishineRequest,
    private val readRequestUseCase: ReadRequest,
    private val getUserProfileUseCase: GetUserProfile,
    private val finishedRequestsUseCase: GetFinishedRequests,
    private val ongoingRequestsUseCase: GetOngoingRequests,
) : ViewModel() {
    /**
     * These lists are never filled here; the UI copies items into them from the flows below, such
     * as mainFields, grades and organizations.
     */
    val gradeList: SnapshotStateList<GradeDto> = mutableStateListOf()
    val universityTypeList: SnapshotStateList<OrganizationDto> = mutableStateListOf()
    val universityList: SnapshotStateList<OrganizationDto> = mutableStateListOf()
    val collegeList: SnapshotStateList<OrganizationDto> = mutableStateListOf()
    val mainFieldList: SnapshotStateList<FieldDto> = mutableStateListOf()
    val fieldList: SnapshotStateList<FieldDto> = mutableStateListOf()
    val minorList: SnapshotStateList<FieldDto> = mutableStateListOf()
    /**
     * pageNumber and requestId start at 0, and nothing in this class changes them.
     */
    var pageNumber: MutableIntState = mutableIntStateOf(0)
    var requestId: MutableIntState = mutableIntStateOf(0)
    /**
     * Each choice is kept as a display string and an Int id. The strings start empty and the ids
     * start at -1. This class never writes either, so whoever sets one must also set its partner
     * to keep the pair in step.
     */
    var grade: MutableState<String> = mutableStateOf("")
    var gradeId: MutableIntState = mutableIntStateOf(-1)
    var universityType: MutableState<String> = mutableStateOf("")
    var universityTypeId: MutableIntState = mutableIntStateOf(-1)
    var university: MutableState<String> = mutableStateOf("")
    var universityId: MutableIntState = mutableIntStateOf(-1)
    var college: MutableState<String> = mutableStateOf("")
    var collegeId: MutableIntState = mutableIntStateOf(-1)
    var mainField: MutableState<String> = mutableStateOf("")
    var mainFieldId: MutableIntState = mutableIntStateOf(-1)
    var field: MutableState<String> = mutableStateOf("")
    var fieldId: MutableIntState = mutableIntStateOf(-1)
    var minor: MutableState<String> = mutableStateOf("")
    var minorId: MutableIntState = mutableIntStateOf(-1)
    /**
     * Keyword lists, titles and emails hold the user's typed input for the request. They are only
     * read and written from outside this class.
     */
    val persianKeyWordsList: SnapshotStateList<String> = mutableStateListOf()
    val englishKeyWordsList: SnapshotStateList<String> = mutableStateListOf()
    var persianTitle: MutableState<String> = mutableStateOf("")
    var englishTitle: MutableState<String> = mutableStateOf("")
    var emailList: SnapshotStateList<String> = mutableStateListOf()
    /**
     * A flag the UI can watch; it starts false and this class never sets it.
     */
    val openPaymentUrl: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Starting with empty data means a collector gets a value right away, before getFields has
     * ever been called.
     */
    private val _mainFields = MutableStateFlow(BackgroundTaskResult<List<FieldDto>>(data = emptyList()))
    val mainFields: StateFlow<BackgroundTaskResult<List<FieldDto>>> = _mainFields.asStateFlow()

    private val _grades = MutableStateFlow(BackgroundTaskResult<List<GradeDto>>(data = emptyList()))
    val grades: StateFlow<BackgroundTaskResult<List<GradeDto>>> = _grades.asStateFlow()

    private val _organizations = MutableStateFlow(BackgroundTaskResult<List<OrganizationDto>>(data = emptyList()))
    val organizations: StateFlow<BackgroundTaskResult<List<OrganizationDto>>> = _organizations.asStateFlow()

    /**
     * A MutableSharedFlow built with no arguments has no replay and no buffer. A result emitted
     * while nothing is collecting is lost, so the screen must start collecting before it calls
     * createPishineRequest or readRequest.
     */
    private val _createRequestResult = MutableSharedFlow<Resource<WriteRequestDto>>()
    val createRequestResult: SharedFlow<Resource<WriteRequestDto>> = _createRequestResult.asSharedFlow()

    private val _requestDetail = MutableSharedFlow<Resource<WriteRequestDto>>()
    val requestDetail: SharedFlow<Resource<WriteRequestDto>> = _requestDetail.asSharedFlow()

    /**
     * The profile stays null until getUserInfo runs.
     */
    private val _profileInfo = MutableStateFlow<UserProfile?>(null)
    val profileInfo: StateFlow<UserProfile?> = _profileInfo.asStateFlow()

    val ongoingPishineRequests: SnapshotStateList<RequestCurrentStateDto> = mutableStateListOf()
    val finishedPishineRequests: SnapshotStateList<RequestCurrentStateDto> = mutableStateListOf()

    /**
     * Same no-replay behaviour as createRequestResult. Collect before calling
     * getPishineFinishedRequests or getPishineOngoingRequests.
     */
    private var _getPishineFinishedRequestsResult =
        MutableSharedFlow<Resource<List<RequestCurrentStateDto>>>()
    var getPishineFinishedRequestsResult: SharedFlow<Resource<List<RequestCurrentStateDto>>> =
        _getPishineFinishedRequestsResult.asSharedFlow()

    private var _getPishineOngoingRequestsResult =
        MutableSharedFlow<Resource<List<RequestCurrentStateDto>>>()
    var getPishineOngoingRequestsResult: SharedFlow<Resource<List<RequestCurrentStateDto>>> =
        _getPishineOngoingRequestsResult.asSharedFlow()

    fun getFields() {
        // The target StateFlow, viewModelScope and a block that calls the use case are passed to
        // updateInBackground, which decides how the result is written into _mainFields.
        updateInBackground(_mainFields, viewModelScope) {
            fieldsUseCase()
        }
    }

    fun getGrades() {
        updateInBackground(_grades, viewModelScope) {
            gradesUseCase()
        }
    }

    fun getOrganizations() {
        updateInBackground(_organizations, viewModelScope) {
            organizationsUseCase()
        }
    }

    fun createPishineRequest(writeRequestDto: WriteRequestDto) {
        // The DTO built by the UI from the form state is passed straight to the use case. The
        // outcome reaches only the current collectors of createRequestResult.
        viewModelImpl(_createRequestResult, viewModelScope) { createPishineRequestUseCase(writeRequestDto) }
    }

    fun readRequest(requestId: Int) {
        viewModelImpl(_requestDetail, viewModelScope) {
            // The use case may return null. The !! turns that into a NullPointerException thrown
            // inside the block given to viewModelImpl.
            readRequestUseCase(requestId)!!
        }
    }

    fun getUserInfo() {
        // This is not launched in viewModelScope. The use case runs on the caller's thread and its
        // return value replaces the current profile at once.
        _profileInfo.value = getUserProfileUseCase()
    }

    fun getPishineFinishedRequests() {
        // Emits into the finished-requests flow only. The caller fills finishedPishineRequests
        // from the emitted Resource if it wants the list kept.
        viewModelImpl(_getPishineFinishedRequestsResult, viewModelScope) {
            finishedRequestsUseCase()
        }
    }

    fun getPishineOngoingRequests() {
        // Mirrors getPishineFinishedRequests, but for ongoing requests and ongoingPishineRequests.
        viewModelImpl(_getPishineOngoingRequestsResult, viewModelScope) {
            ongoingRequestsUseCase()
        }
    }
}
