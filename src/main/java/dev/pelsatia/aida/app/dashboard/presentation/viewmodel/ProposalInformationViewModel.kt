/*
 * Keeps the editable state of a proposal information form and loads the lookup data and saved
 * article that the form needs. Each loader method passes one use case, viewModelScope and a
 * private MutableStateFlow to updateInBackground. Collectors read that flow through a read-only
 * StateFlow. The Compose lists and field states are public and mutable, so whatever holds this
 * view model reads and writes them directly. The loader methods share no state with one another
 * and need no particular calling order.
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

import dev.pelsatia.aida.app.dashboard.domain.model.MasterModel
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetFields
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetGrades
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetIranianOrganizations
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetLanguages
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetProposalTypes
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetRoles
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetSupportTypes
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadSabtArticleInformation
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LanguageDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.OrganizationDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ProposalTypeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.SupportTypeDto

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ProposalInformationViewModel @Inject constructor(
    private val getFields: GetFields,
    private val getGrades: GetGrades,
    private val getIranianOrganizations: GetIranianOrganizations,
    private val getLanguages: GetLanguages,
    private val getSupportTypes: GetSupportTypes,
    private val getProposalTypes: GetProposalTypes,
    private val getRoles: GetRoles,
    private val readSabtArticleInformation: ReadSabtArticleInformation,
) : ViewModel() {

    /**
     * The option lists are SnapshotStateList, so adding to or removing from them triggers
     * recomposition in any composable that reads them. Every list starts empty.
     */
    val gradeList = mutableStateListOf<GradeDto>()
    val organizationList = mutableStateListOf<OrganizationDto>()
    val universityList = mutableStateListOf<OrganizationDto>()
    val collegeList = mutableStateListOf<OrganizationDto>()
    val mainFieldList = mutableStateListOf<FieldDto>()
    val fieldList = mutableStateListOf<FieldDto>()
    val minorList = mutableStateListOf<FieldDto>()
    val languageList = mutableStateListOf<LanguageDto>()
    val supportTypeList = mutableStateListOf<SupportTypeDto>()
    val proposalTypeList = mutableStateListOf<ProposalTypeDto>()
    val roleList = mutableStateListOf<BasicRoleDto>()

    /**
     * Each property is a var holding a state object. Updates should go through .value, because
     * assigning a new state object would leave earlier readers observing the old one.
     */
    var studentNumber = mutableStateOf("")
    var grade = mutableStateOf("")
    /**
     * Each id field starts at -1, paired with an empty display string. The label and the id are
     * separate states, so changing one never changes the other.
     */
    var gradeId = mutableIntStateOf(-1)
    var enteredYear = mutableStateOf("")
    var universityType = mutableStateOf("")
    var universityTypeId = mutableIntStateOf(-1)
    var university = mutableStateOf("")
    var universityId = mutableIntStateOf(-1)
    var college = mutableStateOf("")
    var collegeId = mutableIntStateOf(-1)
    var showInGanj = mutableStateOf(false)

    var language = mutableStateOf("")
    var languageId = mutableIntStateOf(-1)
    var persianTitle = mutableStateOf("")
    var latinTitle = mutableStateOf("")
    var containMathFormula = mutableStateOf(false)
    var onDemandRequest = mutableStateOf(false)
    var onDemandOrganization = mutableStateOf("")
    var onDemandOrganizationId = mutableIntStateOf(-1)
    /**
     * supportTypes and supportTypeIds are two independent lists. Nothing in this class keeps their
     * indexes aligned, so code that edits one must edit the other to match.
     */
    var supportTypes = mutableStateListOf<String>()
    var supportTypeIds = mutableStateListOf<Int>()
    var showInSaat = mutableStateOf(false)

    /**
     * proposalTypes and proposalTypeIds are parallel lists in the same way, and whoever changes
     * them must keep them in step.
     */
    var proposalTypes = mutableStateListOf<String>()
    var proposalTypeIds = mutableStateListOf<Int>()
    var mainField = mutableStateOf("")
    var mainFieldId = mutableIntStateOf(-1)
    var field = mutableStateOf("")
    var fieldId = mutableIntStateOf(-1)
    var minor = mutableStateOf("")
    var minorId = mutableIntStateOf(-1)
    var acceptInUniDate = mutableStateOf("")
    var defenceDate = mutableStateOf("")
    /**
     * masters is a val snapshot list, so its contents change but the list object itself is never
     * replaced.
     */
    val masters = mutableStateListOf<MasterModel>()

    var proposalSummary = mutableStateOf("")
    var summaryContainMath = mutableStateOf(false)
    var persianReferences = mutableStateOf("")
    var latinReferences = mutableStateOf("")

    /**
     * The keyword lists are vals as well, so callers add and remove entries in place rather than
     * assigning new lists.
     */
    val persianKeyWordsList = mutableStateListOf<String>()
    val englishKeyWordsList = mutableStateListOf<String>()

    /**
     * Every backing flow starts with an empty list as data, so a collector sees an empty list
     * instead of null before any load finishes.
     */
    private val _mainFields =
        MutableStateFlow(BackgroundTaskResult<List<FieldDto>>(data = listOf()))
    val mainFields = _mainFields.asStateFlow()

    private val _grades =
        MutableStateFlow(BackgroundTaskResult<List<GradeDto>>(data = listOf()))
    val grades = _grades.asStateFlow()

    private val _organizations =
        MutableStateFlow(BackgroundTaskResult<List<OrganizationDto>>(data = listOf()))
    val organizations = _organizations.asStateFlow()

    private val _languages =
        MutableStateFlow(BackgroundTaskResult<List<LanguageDto>>(data = listOf()))
    val languages = _languages.asStateFlow()

    private val _supportTypesResult =
        MutableStateFlow(BackgroundTaskResult<List<SupportTypeDto>>(data = listOf()))
    val supportTypesResult = _supportTypesResult.asStateFlow()

    private val _types =
        MutableStateFlow(BackgroundTaskResult<List<ProposalTypeDto>>(data = listOf()))
    val types = _types.asStateFlow()

    private val _roles =
        MutableStateFlow(BackgroundTaskResult<List<BasicRoleDto>>(data = listOf()))
    val roles = _roles.asStateFlow()

    /**
     * The detail flow starts from a default-constructed ArticleReadAllStepsDto rather than an
     * empty list.
     */
    private val _proposalDetail =
        MutableStateFlow(BackgroundTaskResult<ArticleReadAllStepsDto>(data = ArticleReadAllStepsDto()))
    val proposalDetail = _proposalDetail.asStateFlow()

    /**
     * Inside the lambda, getFields names the constructor property, not this function, because a
     * bare function name is not a value in Kotlin. So getFields.invoke() calls the use case and
     * does not recurse. The same resolution holds for each loader below.
     */
    fun getFields() {
        updateInBackground(
            flow = _mainFields,
            scope = viewModelScope,
            useCase = { getFields.invoke() }
        )
    }

    fun getGrades() {
        updateInBackground(
            flow = _grades,
            scope = viewModelScope,
            useCase = { getGrades.invoke() }
        )
    }

    /**
     * This method's name differs from its use case's name, but the results of
     * GetIranianOrganizations still land in _organizations and are exposed as organizations.
     */
    fun getOrganizations() {
        updateInBackground(
            flow = _organizations,
            scope = viewModelScope,
            useCase = { getIranianOrganizations.invoke() }
        )
    }

    fun getLanguages() {
        updateInBackground(
            flow = _languages,
            scope = viewModelScope,
            useCase = { getLanguages.invoke() }
        )
    }

    /**
     * The flow is named _supportTypesResult because supportTypes already holds the selected
     * support type names.
     */
    fun getSupportTypes() {
        updateInBackground(
            flow = _supportTypesResult,
            scope = viewModelScope,
            useCase = { getSupportTypes.invoke() }
        )
    }

    fun getProposalTypes() {
        updateInBackground(
            flow = _types,
            scope = viewModelScope,
            useCase = { getProposalTypes.invoke() }
        )
    }

    fun getRoles() {
        updateInBackground(
            flow = _roles,
            scope = viewModelScope,
            useCase = { getRoles.invoke() }
        )
    }

    /**
     * articleId is captured by the lambda, so the use case receives the id given to this call.
     * Results for every id share the single _proposalDetail flow, so collectors see only what was
     * written last.
     */
    fun readDetail(articleId: Int) {
        updateInBackground(
            flow = _proposalDetail,
            scope = viewModelScope,
            useCase = { readSabtArticleInformation.invoke(articleId) }
        )
    }
}
