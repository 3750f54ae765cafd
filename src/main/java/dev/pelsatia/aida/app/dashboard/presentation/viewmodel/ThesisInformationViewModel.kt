/*
 * Holds the form state for entering thesis information, and loads the reference lists and an
 * existing article record that the form offers. Each loader method hands a use case call to
 * updateInBackground, together with viewModelScope and one private MutableStateFlow of
 * BackgroundTaskResult. Screens observe the matching read-only StateFlow. The loaders do not
 * depend on each other, so they can be called in any order, and the scope they get is
 * viewModelScope, which is cancelled when the ViewModel is cleared. The form values live in
 * Compose snapshot state, so edits made through them recompose any composable that reads them.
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
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetGeographicalScopes
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetGrades
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetIranianOrganizations
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetLanguages
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetProposalTypes
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetRegions
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetRoles
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetSupportTypes
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadSabtArticleInformation
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.CityDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GeographicalScopeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LanguageDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.OrganizationDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ProposalTypeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.SupportTypeDto

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Use cases arrive through the injected constructor, one per loader method, and each is called
 * only inside an updateInBackground block, so none of them runs during construction.
 */
class ThesisInformationViewModel @Inject constructor(
    private val getFields: GetFields,
    private val getGrades: GetGrades,
    private val getIranianOrganizations: GetIranianOrganizations,
    private val getLanguages: GetLanguages,
    private val getSupportTypes: GetSupportTypes,
    private val getRoles: GetRoles,
    private val getRegions: GetRegions,
    private val getGeographicalScopes: GetGeographicalScopes,
    private val getProposalTypes: GetProposalTypes,
    private val readSabtArticleInformation: ReadSabtArticleInformation
) : ViewModel() {

    /**
     * These pick lists are SnapshotStateLists, so callers can add, replace or clear items in place
     * and Compose readers recompose. This class only declares them and does not copy any flow
     * result into them.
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
    val geographicalScopeList = mutableStateListOf<GeographicalScopeDto>()
    val regionsList = mutableStateListOf<CityDto>()
    val cityList = mutableStateListOf<CityDto>()
    val thesisTypeList = mutableStateListOf<ProposalTypeDto>()
    val roleList = mutableStateListOf<BasicRoleDto>()



    /**
     * Each holder is a var, so assigning a new mutableStateOf replaces the object a composable may
     * already have captured; set .value instead so that readers see the change.
     */
    var studentNumber = mutableStateOf("")
    var grade = mutableStateOf("")
    /**
     * Selections come in pairs of a display text and an Int id. Each id starts at -1 until a
     * choice is stored, and whoever writes a choice has to set both halves of the pair.
     */
    var gradeId = mutableIntStateOf(-1)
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
    var titleContainMathFormula = mutableStateOf(false)
    var onDemandRequest = mutableStateOf(false)
    /**
     * isRegional, isProvincial and isUrban are three independent Boolean holders, so any
     * combination of them can be true.
     */
    var isRegional = mutableStateOf(false)
    var isProvincial = mutableStateOf(false)
    var isUrban = mutableStateOf(false)
    var mainField = mutableStateOf("")
    var mainFieldId = mutableIntStateOf(-1)
    var field = mutableStateOf("")
    var fieldId = mutableIntStateOf(-1)
    var minor = mutableStateOf("")
    var minorId = mutableIntStateOf(-1)
    var defenceDate = mutableStateOf("")
    var onDemandOrganizationId = mutableIntStateOf(-1)
    var onDemandOrganization = mutableStateOf("")
    var isSupported = mutableStateOf(false)
    /**
     * The chosen support types are kept as two parallel lists. An entry added to the text list at
     * some index needs its id at the same index in supportTypeIds for the pair to line up.
     */
    var supportTypes = mutableStateListOf<String>()
    var supportTypeIds = mutableStateListOf<Int>()
    /**
     * Unlike the other text holders, which start empty, this one starts with a preset answer text.
     */
    var isUsedInOrganization = mutableStateOf("نمی‌دانم")
    var geographicalScopeId = mutableIntStateOf(-1)
    var geographicalScopeTitle = mutableStateOf("")
    var provinceId = mutableIntStateOf(-1)
    var provinceName = mutableStateOf("")
    var cityId = mutableIntStateOf(-1)
    var cityName = mutableStateOf("")
    /**
     * The keyword lists and masters are vals, so the list object stays fixed and only its contents
     * change.
     */
    val persianKeyWordsList = mutableStateListOf<String>()
    val englishKeyWordsList = mutableStateListOf<String>()
    val masters = mutableStateListOf<MasterModel>()
    var summary = mutableStateOf("")
    var latinSummary = mutableStateOf("")
    var summaryContainMath = mutableStateOf(false)
    var tableOfContent = mutableStateOf("")
    var references = mutableStateOf("")
    var latinReferences = mutableStateOf("")



    /**
     * Each loader result starts as a BackgroundTaskResult holding an empty list, so a screen that
     * collects before the load finishes still gets a non-null list to render. Only the private
     * MutableStateFlow is passed to updateInBackground; callers cannot write through the public
     * asStateFlow view.
     */
    private val _mainFields = MutableStateFlow(BackgroundTaskResult<List<FieldDto>>(data = emptyList()))
    val mainFields = _mainFields.asStateFlow()

    private val _grades = MutableStateFlow(BackgroundTaskResult<List<GradeDto>>(data = emptyList()))
    val grades = _grades.asStateFlow()

    private val _organizations = MutableStateFlow(BackgroundTaskResult<List<OrganizationDto>>(data = emptyList()))
    val organizations = _organizations.asStateFlow()

    private val _languages = MutableStateFlow(BackgroundTaskResult<List<LanguageDto>>(data = emptyList()))
    val languages = _languages.asStateFlow()

    private val _supportTypesResult = MutableStateFlow(BackgroundTaskResult<List<SupportTypeDto>>(data = emptyList()))
    val supportTypesResult = _supportTypesResult.asStateFlow()

    private val _roles = MutableStateFlow(BackgroundTaskResult<List<BasicRoleDto>>(data = emptyList()))
    val roles = _roles.asStateFlow()

    private val _geographicalScopes = MutableStateFlow(BackgroundTaskResult<List<GeographicalScopeDto>>(data = emptyList()))
    val geographicalScopes = _geographicalScopes.asStateFlow()

    private val _regions = MutableStateFlow(BackgroundTaskResult<List<CityDto>>(data = emptyList()))
    val regions = _regions.asStateFlow()

    private val _types = MutableStateFlow(BackgroundTaskResult<List<ProposalTypeDto>>(data = emptyList()))
    val types = _types.asStateFlow()

    /**
     * The detail starts as a default-constructed ArticleReadAllStepsDto rather than null, so
     * readers always have an object to show before readDetail completes.
     */
    private val _theisDetail = MutableStateFlow(BackgroundTaskResult<ArticleReadAllStepsDto>(data = ArticleReadAllStepsDto()))
    val theisDetail = _theisDetail.asStateFlow()

    fun getFields() {
        updateInBackground(
            scope = viewModelScope,
            flow = _mainFields,
        ) {
            // the use case is called explicitly, since a plain call would resolve to this function
            getFields.invoke()
        }
    }

    fun getGrades() {
        updateInBackground(
            scope = viewModelScope,
            flow = _grades,
        ) {
            // As in getFields, the use case is called through invoke(), since a plain call would
            // resolve to this function. The same holds for the other loaders.
            getGrades.invoke()
        }
    }

    fun getOrganizations() {
        updateInBackground(
            scope = viewModelScope,
            flow = _organizations,
        ) {
            // A plain call works here because the use case property's name differs from that of
            // this function, so the call resolves to the property's invoke.
            getIranianOrganizations()
        }
    }

    fun getLanguages() {
        updateInBackground(
            scope = viewModelScope,
            flow = _languages,
        ) {
            getLanguages.invoke()
        }
    }

    /**
     * The result goes into _supportTypesResult, not into the supportTypes holder, which keeps the
     * user's own choices.
     */
    fun getSupportTypes() {
        updateInBackground(
            scope = viewModelScope,
            flow = _supportTypesResult,
        ) {
            getSupportTypes.invoke()
        }
    }

    fun getRoles() {
        updateInBackground(
            scope = viewModelScope,
            flow = _roles,
        ) {
            getRoles.invoke()
        }
    }

    fun getGeographicalScopes() {
        updateInBackground(
            scope = viewModelScope,
            flow = _geographicalScopes,
        ) {
            getGeographicalScopes.invoke()
        }
    }

    fun getRegions() {
        updateInBackground(
            scope = viewModelScope,
            flow = _regions,
        ) {
            getRegions.invoke()
        }
    }

    fun getThesisTypes() {
        updateInBackground(
            scope = viewModelScope,
            flow = _types,
        ) {
            // As with getIranianOrganizations, the names differ, so a plain call reaches the
            // proposal type use case, and its result lands in _types.
            getProposalTypes()
        }
    }

    /**
     * Loads one article by id into _theisDetail, passing the id through unchanged: readDetail(42)
     * calls readSabtArticleInformation(42). The form holders above are not filled from the result
     * here.
     */
    fun readDetail(articleId: Int) {
        updateInBackground(
            scope = viewModelScope,
            flow = _theisDetail,
        ) {
            readSabtArticleInformation(articleId)
        }
    }

}
