/*
 * Holds the form state and server calls for a multi-step thesis registration screen built with
 * Compose. Form input lives in Compose snapshot state, as single values and as lists, which the UI
 * reads and writes directly. Each server call is a thin method that hands one injected use case to
 * a shared helper, together with a private mutable flow and viewModelScope. Reference-data loads,
 * article creation, the full-detail read and file upload report through StateFlows that keep their
 * latest BackgroundTaskResult. The step writes and finalization report through SharedFlows that
 * carry a Resource per call.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel

import android.net.Uri

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dev.pelsatia.aida.app.shared.domain.model.UserProfile
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.app.shared.presentation.viewmodel.viewModelImpl
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.CityDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GeographicalScopeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LanguageDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.OrganizationDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ProposalTypeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.SupportTypeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleDetailDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteContributionDto
import dev.pelsatia.aida.sabt.domain.model.MasterModel
import dev.pelsatia.aida.sabt.domain.usecase.CreateNewArticle
import dev.pelsatia.aida.sabt.domain.usecase.FinalizeArticle
import dev.pelsatia.aida.sabt.domain.usecase.GetFields
import dev.pelsatia.aida.sabt.domain.usecase.GetGeographicalScopes
import dev.pelsatia.aida.sabt.domain.usecase.GetGrades
import dev.pelsatia.aida.sabt.domain.usecase.GetIranianOrganizations
import dev.pelsatia.aida.sabt.domain.usecase.GetLanguages
import dev.pelsatia.aida.sabt.domain.usecase.GetOnDemandOrganizations
import dev.pelsatia.aida.sabt.domain.usecase.GetProposalTypes
import dev.pelsatia.aida.sabt.domain.usecase.GetRegions
import dev.pelsatia.aida.sabt.domain.usecase.GetRoles
import dev.pelsatia.aida.sabt.domain.usecase.GetSupportTypes
import dev.pelsatia.aida.sabt.domain.usecase.ReadArticleAllDetail
import dev.pelsatia.aida.sabt.domain.usecase.UploadWordFile
import dev.pelsatia.aida.sabt.domain.usecase.WriteArticleDetail
import dev.pelsatia.aida.sabt.domain.usecase.WriteArticleInfo
import dev.pelsatia.aida.sabt.domain.usecase.WriteContributors
import dev.pelsatia.aida.sabt.domain.usecase.WritePersonalAndAcademicInfo

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every dependency arrives through the injected constructor: one use case per server operation,
 * plus the profile lookup. All public methods return nothing, so callers see results only through
 * the exposed flows.
 */
class SabtThesisViewModel @Inject constructor(
    private val getFields: GetFields,
    private val getGrades: GetGrades,
    private val getIranianOrganizations: GetIranianOrganizations,
    private val getLanguages: GetLanguages,
    private val getSupportTypes: GetSupportTypes,
    private val getRoles: GetRoles,
    private val getRegions: GetRegions,
    private val getGeographicalScopes: GetGeographicalScopes,
    private val getProposalTypes: GetProposalTypes,
    private val readArticleAllDetail: ReadArticleAllDetail,
    private val writeArticleInfo: WriteArticleInfo,
    private val writePersonalAndAcademicInfo: WritePersonalAndAcademicInfo,
    private val writeContributors: WriteContributors,
    private val writeArticleDetail: WriteArticleDetail,
    private val uploadWordFile: UploadWordFile,
    private val finalizeArticle: FinalizeArticle,
    private val createNewArticle: CreateNewArticle,
    private val getOnDemandOrganizations: GetOnDemandOrganizations,
    private val getUserProfile: GetUserProfile
) : ViewModel() {
    // Page Number
    var pageNumber = mutableIntStateOf(0)

    // Register Step Id
    var registerStepId = mutableIntStateOf(0)

    // Grade List
    val gradeList = mutableStateListOf<GradeDto>()

    // Organization List
    val organizationList = mutableStateListOf<OrganizationDto>()

    // On Demand Organization List
    val onDemandOrganizationList = mutableStateListOf<OrganizationDto>()

    // University List
    val universityList = mutableStateListOf<OrganizationDto>()

    // College List
    val collegeList = mutableStateListOf<OrganizationDto>()

    // Main Field List
    val mainFieldList = mutableStateListOf<FieldDto>()

    // Field List
    val fieldList = mutableStateListOf<FieldDto>()

    // Minor List
    val minorList = mutableStateListOf<FieldDto>()

    // Language List
    val languageList = mutableStateListOf<LanguageDto>()

    // Support Type List
    val supportTypeList = mutableStateListOf<SupportTypeDto>()

    // Geographical Scope List
    val geographicalScopeList = mutableStateListOf<GeographicalScopeDto>()

    // Region List
    val regionsList = mutableStateListOf<CityDto>()

    // City List
    val cityList = mutableStateListOf<CityDto>()

    // Thesis Type List
    val thesisTypeList = mutableStateListOf<ProposalTypeDto>()

    // Role List
    val roleList = mutableStateListOf<BasicRoleDto>()

    // Personal Info
    var studentNumber = mutableStateOf("")
    /**
     * Each value picked from a list is stored twice, as a label starting empty and an id starting
     * at -1. Code that builds a request from these must update both halves of a pair together.
     */
    var grade = mutableStateOf("")
    var gradeId = mutableIntStateOf(-1)
    var universityType = mutableStateOf("")
    var universityTypeId = mutableIntStateOf(-1)
    var university = mutableStateOf("")
    var universityId = mutableIntStateOf(-1)
    var college = mutableStateOf("")
    var collegeId = mutableIntStateOf(-1)

    /**
     * Like the other fields, this is a var holding a state object. Assigning a new holder instead
     * of setting its value would leave composables that already read the old holder unaware of the
     * change.
     */
    var showInGanj = mutableStateOf(false)

    // Thesis Info
    var language = mutableStateOf("")
    var languageId = mutableIntStateOf(-1)
    var persianTitle = mutableStateOf("")
    var latinTitle = mutableStateOf("")
    var titleContainMathFormula = mutableStateOf(false)
    var onDemandRequest = mutableStateOf(false)
    /**
     * These three scope flags are independent, and nothing in this class stops more than one from
     * being true at once.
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
     * Support type names and ids are two separate lists with nothing linking them. Adding or
     * removing a selection must touch both at the same index to keep them aligned, and the same
     * holds for thesisTypes and thesisTypeIds.
     */
    var supportTypes = mutableStateListOf<String>()
    var supportTypeIds = mutableStateListOf<Int>()
    var thesisTypes = mutableStateListOf<String>()
    var thesisTypeIds = mutableStateListOf<Int>()
    /**
     * Unlike the other text fields, this starts with a fixed non-empty Persian label rather than
     * an empty string. A form submitted untouched therefore already carries that answer.
     */
    var isUsedInOrganization = mutableStateOf("نمی‌دانم")
    var geographicalScopeId = mutableIntStateOf(-1)
    var geographicalScopeTitle = mutableStateOf("")
    var provinceId = mutableIntStateOf(-1)
    var provinceName = mutableStateOf("")
    var cityId = mutableIntStateOf(-1)
    var cityName = mutableStateOf("")

    // Keywords
    val persianKeyWordsList = mutableStateListOf<String>()
    /**
     * Keyword lists are snapshot lists mutated in place, so adding or removing an entry recomposes
     * readers without replacing the list object.
     */
    val englishKeyWordsList = mutableStateListOf<String>()

    // Contributors
    val masters = mutableStateListOf<MasterModel>()

    // Thesis Detail
    var summary = mutableStateOf("")
    var latinSummary = mutableStateOf("")
    var summaryContainMath = mutableStateOf(false)
    var tableOfContent = mutableStateOf("")
    var references = mutableStateOf("")
    var latinReferences = mutableStateOf("")

    // Uploaded Thesis Files
    var wordUploaded = mutableStateOf(false)
    /**
     * The upload flags track the three file kinds separately, with uploadStatus as a fourth flag.
     * None of them is set by this class; the network outcome goes to uploadWordFilesResult
     * instead.
     */
    var pdfUploaded = mutableStateOf(false)
    var otherFilesUploaded = mutableStateOf(false)
    var uploadStatus = mutableStateOf(false)

    // Confirmation
    var confirmInfo = mutableStateOf(false)

    // Register Flow
    private val _mainFields = MutableStateFlow(BackgroundTaskResult<List<FieldDto>>(data = emptyList()))
    /**
     * The public property is a read-only StateFlow view, so only this class can publish to it. A
     * new collector receives the current value at once, which is an empty list before any load.
     */
    val mainFields = _mainFields.asStateFlow()

    private val _grades = MutableStateFlow(BackgroundTaskResult<List<GradeDto>>(data = emptyList()))
    val grades = _grades.asStateFlow()

    private val _organizations = MutableStateFlow(BackgroundTaskResult<List<OrganizationDto>>(data = emptyList()))
    val organizations = _organizations.asStateFlow()

    private val _onDemandOrganizations = MutableStateFlow(BackgroundTaskResult<List<OrganizationDto>>(data = emptyList()))
    val onDemandOrganizations = _onDemandOrganizations.asStateFlow()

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
     * thesisDetail is built from the flow instance present at construction. Assigning a new flow
     * to this var later would leave thesisDetail observing the old one, and the same holds for the
     * var shared flows below. Its data stays null until a read publishes.
     */
    private var _thesisDetail = MutableStateFlow(BackgroundTaskResult<ArticleReadAllStepsDto?>(data = null))
    var thesisDetail = _thesisDetail.asStateFlow()

    /**
     * Holds data -1 until createNewArticle publishes the id returned by its use case.
     */
    private val _createdId = MutableStateFlow(BackgroundTaskResult(data = -1))
    val createdId = _createdId.asStateFlow()

    /**
     * A MutableSharedFlow created with no arguments has no replay and no buffer. An emit waits
     * until every current subscriber takes the value, and the value is dropped if nobody is
     * subscribed. The screen must therefore be collecting this and the other write-result flows
     * before calling the matching method, since a late subscriber never sees an earlier result.
     */
    private var _writePersonalInfoResult = MutableSharedFlow<Resource<Int>>()
    var writePersonalInfoResult = _writePersonalInfoResult.asSharedFlow()

    private var _writeThesisInfoResult = MutableSharedFlow<Resource<WriteArticleInfoDto>>()
    var writeThesisInfoResult = _writeThesisInfoResult.asSharedFlow()

    private var _writeContributorsResult = MutableSharedFlow<Resource<WriteContributionDto>>()
    var writeContributorsResult = _writeContributorsResult.asSharedFlow()

    private var _writeThesisDetailResult = MutableSharedFlow<Resource<WriteArticleDetailDto>>()
    var writeThesisDetailResult = _writeThesisDetailResult.asSharedFlow()

    private var _finalizeThesisResult = MutableSharedFlow<Resource<Boolean>>()
    var finalizeThesisResult = _finalizeThesisResult.asSharedFlow()

    /**
     * The upload result uses a StateFlow like the lookups and starts at data false. Its Boolean?
     * type also allows null alongside the initial false.
     */
    private var _uploadThesisFilesResult = MutableStateFlow(BackgroundTaskResult<Boolean?>(data = false))
    var uploadWordFilesResult = _uploadThesisFilesResult.asStateFlow()

    /**
     * This is a plain nullable StateFlow rather than a BackgroundTaskResult, and getUserInfo fills
     * it directly.
     */
    private val _profileInfo = MutableStateFlow<UserProfile?>(null)
    val profileInfo = _profileInfo.asStateFlow()

    /**
     * Inside a member named getFields, writing getFields() would resolve to this function itself
     * and recurse, because member functions take priority over calling a property through invoke.
     * The explicit .invoke() reaches the injected use case instead. The same applies wherever a
     * method shares its name with a constructor property.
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
     * The method name differs from the use case name here, so the plain call
     * getIranianOrganizations() already reaches the property's invoke without ambiguity.
     */
    fun getOrganizations() {
        updateInBackground(_organizations, viewModelScope) {
            getIranianOrganizations()
        }
    }

    fun getOnDemandOrganizations() {
        updateInBackground(_onDemandOrganizations, viewModelScope) {
            getOnDemandOrganizations.invoke()
        }
    }

    fun getLanguages() {
        updateInBackground(_languages, viewModelScope) {
            getLanguages.invoke()
        }
    }

    fun getSupportTypes() {
        updateInBackground(_supportTypesResult, viewModelScope) {
            getSupportTypes.invoke()
        }
    }

    fun getRoles() {
        updateInBackground(_roles, viewModelScope) {
            getRoles.invoke()
        }
    }

    fun getGeographicalScopes() {
        updateInBackground(_geographicalScopes, viewModelScope) {
            getGeographicalScopes.invoke()
        }
    }

    fun getRegions() {
        updateInBackground(_regions, viewModelScope) {
            getRegions.invoke()
        }
    }

    /**
     * Thesis types come from the proposal-type use case and land in _types, exposed as types, not
     * in thesisTypeList.
     */
    fun getThesisTypes() {
        updateInBackground(_types, viewModelScope) {
            getProposalTypes()
        }
    }

    /**
     * _thesisDetail holds a single value, so a result published for a second article id replaces
     * the detail of the first.
     */
    fun readThesisAllDetail(articleId: Int) {
        updateInBackground(_thesisDetail, viewModelScope) {
            readArticleAllDetail(articleId)
        }
    }

    /**
     * Explicit .invoke() is needed here for the same reason as in getFields. The input is the same
     * DTO type that writePersonalAndAcademicInfo takes, but the result goes to createdId rather
     * than to a one-shot flow.
     */
    fun createNewArticle(personalAndAcademicInfo: PersonalAndAcademicInfoDto) {
        updateInBackground(_createdId, viewModelScope) {
            createNewArticle.invoke(personalAndAcademicInfo)
        }
    }

    /**
     * This uses viewModelImpl with a SharedFlow rather than updateInBackground with a StateFlow.
     * Its Resource result therefore reaches only subscribers present at that moment, as with the
     * other write methods below.
     */
    fun writePersonalAndAcademicInfo(personalAndAcademicInfoDto: PersonalAndAcademicInfoDto) {
        viewModelImpl(_writePersonalInfoResult, viewModelScope) {
            writePersonalAndAcademicInfo.invoke(personalAndAcademicInfoDto)
        }
    }

    fun writeThesisInfo(writeArticleInfoDto: WriteArticleInfoDto) {
        viewModelImpl(_writeThesisInfoResult, viewModelScope) {
            writeArticleInfo(writeArticleInfoDto)
        }
    }

    fun writeContributors(writeContributionDto: WriteContributionDto) {
        viewModelImpl(_writeContributorsResult, viewModelScope) {
            writeContributors.invoke(writeContributionDto)
        }
    }

    fun writeThesisDetail(writeArticleDetailDto: WriteArticleDetailDto) {
        viewModelImpl(_writeThesisDetailResult, viewModelScope) {
            writeArticleDetail(writeArticleDetailDto)
        }
    }

    /**
     * Takes only the article id, and the Boolean Resource goes to finalizeThesisResult. Like the
     * other shared-flow results, it is not kept for later collectors.
     */
    fun finalizeThesis(articleId: Int) {
        viewModelImpl(_finalizeThesisResult, viewModelScope) {
            finalizeArticle(articleId)
        }
    }

    /**
     * wordCreatedWithAnotherSoftware has a default but comes before required parameters. A caller
     * that omits it must pass pdfUri, wordUri and etcUri by name. Each Uri may be null and is
     * forwarded unchanged.
     */
    fun uploadThesisFile(
        articleId: Int,
        wordCreatedWithAnotherSoftware: Boolean? = null,
        pdfUri: Uri?,
        wordUri: Uri?,
        etcUri: Uri?
    ) {
        // All three Uris and the flag go through the single uploadWordFile call, and its result is
        // what uploadWordFilesResult reports.
        updateInBackground(_uploadThesisFilesResult, viewModelScope) {
            uploadWordFile(articleId, wordCreatedWithAnotherSoftware, pdfUri, wordUri, etcUri)
        }
    }

    /**
     * Unlike the other methods, no helper and no scope is involved. getUserProfile() runs on the
     * calling thread, and its return value is written straight into the state flow before this
     * method returns.
     */
    fun getUserInfo() {
        _profileInfo.value = getUserProfile()
    }
}
