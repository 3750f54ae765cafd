/*
 * Holds the state of a multi-step proposal registration form and runs its server calls. Lookup
 * loaders, article creation, the full-detail read and the file upload each pass a private
 * MutableStateFlow of BackgroundTaskResult to updateInBackground and expose it read-only, so the
 * latest value stays available to any later collector. The step writes and finalization go through
 * viewModelImpl into SharedFlows of Resource, which behave as one-time events. Form input lives in
 * Compose state objects that the UI reads and writes directly, mostly as display text paired with
 * a numeric id. Article-level calls take the article id as an argument instead of reading the id
 * flow.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel

import android.net.Uri

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import dev.pelsatia.aida.app.shared.domain.model.UserProfile
import dev.pelsatia.aida.app.shared.domain.usecase.GetUserProfile
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.app.shared.presentation.viewmodel.viewModelImpl
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.FieldDto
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
import dev.pelsatia.aida.sabt.domain.usecase.GetGrades
import dev.pelsatia.aida.sabt.domain.usecase.GetIranianOrganizations
import dev.pelsatia.aida.sabt.domain.usecase.GetLanguages
import dev.pelsatia.aida.sabt.domain.usecase.GetOnDemandOrganizations
import dev.pelsatia.aida.sabt.domain.usecase.GetProposalTypes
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
 * Hilt injects every use case through the constructor, so the screen obtains this view model from
 * Hilt's view model factory rather than constructing it.
 */
@HiltViewModel
class SabtProposalViewModel @Inject constructor(
    private val getFields: GetFields,
    private val getGrades: GetGrades,
    private val getIranianOrganizations: GetIranianOrganizations,
    private val getLanguages: GetLanguages,
    private val getSupportTypes: GetSupportTypes,
    private val getProposalTypes: GetProposalTypes,
    private val getRoles: GetRoles,
    private val writePersonalAndAcademicInfo: WritePersonalAndAcademicInfo,
    private val writeArticleInfo: WriteArticleInfo,
    private val writeContributors: WriteContributors,
    private val writeArticleDetail: WriteArticleDetail,
    private val readArticleAllDetail: ReadArticleAllDetail,
    private val finalizeArticle: FinalizeArticle,
    private val uploadWordFile: UploadWordFile,
    private val createNewArticle: CreateNewArticle,
    private val getOnDemandOrganizations: GetOnDemandOrganizations,
    private val getUserProfile: GetUserProfile
) : ViewModel() {

    //navigation part
    var pageNumber = mutableIntStateOf(0)
    /**
     * registerStepId, like pageNumber above, starts at 0. As with every form field here, it is
     * declared var, so updates go through .value: assigning a new state object to the property
     * would leave composables reading the old one.
     */
    var registerStepId = mutableIntStateOf(0)
    //lists
    val gradeList = mutableStateListOf<GradeDto>()
    /**
     * None of the loader methods below writes into these lists, from gradeList down to roleList.
     * Their results land in the StateFlows further down, so these lists stay empty unless they are
     * filled from outside this class.
     */
    val organizationList = mutableStateListOf<OrganizationDto>()
    val onDemandOrganizationList = mutableStateListOf<OrganizationDto>()
    val yearsList = mutableStateListOf<String>()
    val universityList = mutableStateListOf<OrganizationDto>()
    val collegeList = mutableStateListOf<OrganizationDto>()
    val mainFieldList = mutableStateListOf<FieldDto>()
    val fieldList = mutableStateListOf<FieldDto>()
    val minorList = mutableStateListOf<FieldDto>()
    val languageList = mutableStateListOf<LanguageDto>()
    val supportTypeList = mutableStateListOf<SupportTypeDto>()
    val proposalTypeList = mutableStateListOf<ProposalTypeDto>()
    val roleList = mutableStateListOf<BasicRoleDto>()

    //form info part 1: personal info
    var studentNumber = mutableStateOf("")
    /**
     * Each choice is kept twice: grade holds the shown text and gradeId the id, which starts at
     * -1. Setting one never updates the other, so both have to be written together.
     */
    var grade = mutableStateOf("")
    var gradeId = mutableIntStateOf(-1)
    var enteredYear = mutableStateOf("")
    var universityType = mutableStateOf("")
    var universityTypeId = mutableIntStateOf(-1)
    var university = mutableStateOf("")
    var universityId = mutableIntStateOf(-1)
    var college = mutableStateOf("")
    var collegeId = mutableIntStateOf(-1)
    var showInGanj = mutableStateOf(false)

    //form info part 2: article INFO
    var language = mutableStateOf("")
    var languageId = mutableIntStateOf(-1)
    var persianTitle = mutableStateOf("")
    var latinTitle = mutableStateOf("")
    var containMathFormula = mutableStateOf(false)
    var onDemandRequest = mutableStateOf(false)
    var onDemandOrganization = mutableStateOf("")
    var onDemandOrganizationId = mutableIntStateOf(-1)
    /**
     * supportTypes and supportTypeIds are separate lists, and the view model does not keep them in
     * step itself. The same holds for proposalTypes and proposalTypeIds below.
     */
    var supportTypes = mutableStateListOf<String>()
    var supportTypeIds = mutableStateListOf<Int>()
    var showInSaat = mutableStateOf(false)
    var proposalTypes = mutableStateListOf<String>()
    var proposalTypeIds = mutableStateListOf<Int>()

    //form info part 3: Contributors
    var mainField = mutableStateOf("")
    /**
     * mainFieldId, fieldId and minorId start at -1, like the other ids in this form.
     */
    var mainFieldId = mutableIntStateOf(-1)
    var field = mutableStateOf("")
    var fieldId = mutableIntStateOf(-1)
    var minor = mutableStateOf("")
    var minorId = mutableIntStateOf(-1)
    var acceptInUniDate = mutableStateOf("")
    var defenceDate = mutableStateOf("")
    val masters = mutableStateListOf<MasterModel>()

    //form info part 4: proposal detail
    var proposalSummary = mutableStateOf("")
    var summaryContainMath = mutableStateOf(false)
    var persianReferences = mutableStateOf("")
    var latinReferences = mutableStateOf("")
    val persianKeyWordsList = mutableStateListOf<String>()
    val englishKeyWordsList = mutableStateListOf<String>()

    //form info part 5: uploaded files
    var wordUploaded = mutableStateOf(false)
    /**
     * These flags start false, and nothing here changes them when uploadThesisFile finishes. The
     * upload outcome is reported only through uploadWordFilesResult.
     */
    var pdfUploaded = mutableStateOf(false)
    var otherFilesUploaded = mutableStateOf(false)
    var uploadStatus = mutableStateOf(false)
    var confirmInfo = mutableStateOf(false)

    // Main Fields
    private val _mainFields: MutableStateFlow<BackgroundTaskResult<List<FieldDto>>> =
        MutableStateFlow(BackgroundTaskResult(data = emptyList()))
    /**
     * The flow starts with a result that holds an empty list, so collectors see an empty list, not
     * null, before getFields has run.
     */
    val mainFields = _mainFields.asStateFlow()
    //all grades
    private val _grades = MutableStateFlow(BackgroundTaskResult<List<GradeDto>>(data = emptyList()))
    val grades = _grades.asStateFlow()
    //all organizations
    private val _organizations = MutableStateFlow(BackgroundTaskResult<List<OrganizationDto>>(data = emptyList()))
    val organizations = _organizations.asStateFlow()
    //on demand organization
    private val _onDemandOrganizations =
        MutableStateFlow(BackgroundTaskResult<List<OrganizationDto>>(data = emptyList()))
    val onDemandOrganizations = _onDemandOrganizations.asStateFlow()
    //all languages
    private val _languages = MutableStateFlow(BackgroundTaskResult<List<LanguageDto>>(data = emptyList()))
    val languages = _languages.asStateFlow()
    //all support types
    private val _supportTypesResult = MutableStateFlow(BackgroundTaskResult<List<SupportTypeDto>>(data = emptyList()))
    val supportTypesResult = _supportTypesResult.asStateFlow()
    //all proposal types
    private val _types = MutableStateFlow(BackgroundTaskResult<List<ProposalTypeDto>>(data = emptyList()))
    val types = _types.asStateFlow()
    //all roles
    private val _roles = MutableStateFlow(BackgroundTaskResult<List<BasicRoleDto>>(data = emptyList()))
    val roles = _roles.asStateFlow()
    //new article
    private val _id = MutableStateFlow(BackgroundTaskResult(data = -1))
    /**
     * Holds -1 until createNewArticle delivers the new article's id.
     */
    val id = _id.asStateFlow()

    //write personal info result
    private var _writePersonalInfoResult = MutableSharedFlow<Resource<Int>>()
    /**
     * This SharedFlow has no replay or buffer, so a result sent while nothing collects is lost.
     * The screen has to be collecting before it calls writePersonalAndAcademicInfo, and the same
     * applies to the other write and finalize results below.
     */
    var writePersonalInfoResult = _writePersonalInfoResult.asSharedFlow()

    //write proposal info result
    private var _writeProposalInfoResult = MutableSharedFlow<Resource<WriteArticleInfoDto>>()
    var writeProposalInfoResult = _writeProposalInfoResult.asSharedFlow()

    //write contributors result
    private var _writeContributorsResult = MutableSharedFlow<Resource<WriteContributionDto>>()
    var writeContributorsResult = _writeContributorsResult.asSharedFlow()

    //write proposal detail result
    private var _writeProposalDetailResult = MutableSharedFlow<Resource<WriteArticleDetailDto>>()
    var writeProposalDetailResult = _writeProposalDetailResult.asSharedFlow()

    //read proposal detail
    private var _proposalDetail =
        MutableStateFlow(BackgroundTaskResult<ArticleReadAllStepsDto?>(data = null))
    /**
     * data stays null until readProposalAllDetail delivers a result.
     */
    var proposalDetail = _proposalDetail.asStateFlow()

    //finalize proposal result
    private var _finalizeProposalResult = MutableSharedFlow<Resource<Boolean>>()
    var finalizeProposalResult = _finalizeProposalResult.asSharedFlow()

    //upload thesis file result
    private var _uploadThesisFilesResult =
        MutableStateFlow(BackgroundTaskResult(data = false))
    /**
     * Exposed as uploadWordFilesResult, although it carries the outcome of uploadThesisFile for
     * all file kinds. It starts false and keeps the last upload's value until the next upload
     * replaces it.
     */
    var uploadWordFilesResult = _uploadThesisFilesResult.asStateFlow()

    //profile info
    private val _profileInfo = MutableStateFlow<UserProfile?>(null)
    /**
     * Stays null until getUserInfo is called.
     */
    val profileInfo = _profileInfo.asStateFlow()

    // Function to get fields Data
    fun getFields(){
        // Every loader follows this pattern: the private flow and viewModelScope go to
        // updateInBackground along with a block that calls the use case. viewModelScope is
        // cancelled when the view model is cleared, so coroutines started in it do not outlive it.
        updateInBackground(_mainFields, viewModelScope) {
            // getFields here is the injected use case property, not this method. A bare name
            // without parentheses resolves to the property, so the call does not recurse; the same
            // holds for getGrades, getRoles and the other names shared with a method.
            getFields.invoke()
        }
    }

    //get all grades
    fun getGrades() {
        updateInBackground(_grades, viewModelScope) {
            getGrades.invoke()
        }
    }

    //get all organizations
    fun getOrganizations() {
        updateInBackground(_organizations, viewModelScope) {
            getIranianOrganizations.invoke()
        }
    }

    //get on demand organizations
    fun getOnDemandOrganizations() {
        updateInBackground(_onDemandOrganizations, viewModelScope) {
            getOnDemandOrganizations.invoke()
        }
    }

    //get all languages
    fun getLanguages() {
        updateInBackground(_languages, viewModelScope) {
            getLanguages.invoke()
        }
    }

    //get all support types
    fun getSupportTypes() {
        updateInBackground(_supportTypesResult, viewModelScope) {
            getSupportTypes.invoke()
        }
    }

    //get all proposal types
    fun getProposalTypes() {
        updateInBackground(_types, viewModelScope) {
            getProposalTypes.invoke()
        }
    }

    //get all roles
    fun getRoles() {
        updateInBackground(_roles, viewModelScope) {
            getRoles.invoke()
        }
    }


    //create new article
    fun createNewArticle(personalAndAcademicInfo: PersonalAndAcademicInfoDto) {
        // The new id lands in _id as StateFlow state, unlike the step writes, so it is still there
        // if the screen starts collecting later.
        updateInBackground(_id, viewModelScope) {
            createNewArticle.invoke(personalAndAcademicInfo)
        }
    }

    //write personal and academic info
    fun writePersonalAndAcademicInfo(personalAndAcademicInfo: PersonalAndAcademicInfoDto) {
        // Sends the same DTO type as createNewArticle, but the Resource<Int> result goes out as a
        // one-time event through the SharedFlow.
        viewModelImpl(_writePersonalInfoResult, viewModelScope) {
            writePersonalAndAcademicInfo.invoke(personalAndAcademicInfo)
        }
    }

    //write article info
    fun writeProposalInfo(writeArticleInfoDto: WriteArticleInfoDto) {
        viewModelImpl(_writeProposalInfoResult, viewModelScope) {
            writeArticleInfo.invoke(writeArticleInfoDto)
        }
    }

    //write contributors
    fun writeContributors(writeContributionDto: WriteContributionDto) {
        viewModelImpl(_writeContributorsResult, viewModelScope) {
            writeContributors.invoke(writeContributionDto)
        }
    }

    //write proposal detail
    fun writeProposalDetail(writeArticleDetailDto: WriteArticleDetailDto) {
        // The Resource result of the proposal detail step goes out on its SharedFlow and is not
        // kept for late collectors.
        viewModelImpl(_writeProposalDetailResult, viewModelScope) {
            writeArticleDetail.invoke(writeArticleDetailDto)
        }
    }

    //read proposal detail
    fun readProposalAllDetail(articleId: Int) {
        // The article id comes from the caller, not from the id flow, so the caller decides which
        // article is loaded. The result replaces the previous detail in _proposalDetail.
        updateInBackground(_proposalDetail, viewModelScope) {
            readArticleAllDetail.invoke(articleId)
        }
    }

    //finalize proposal
    fun finalizeProposal(articleId: Int) {
        // The Resource<Boolean> result is emitted once; a screen that is not collecting at that
        // moment never sees it.
        viewModelImpl(_finalizeProposalResult, viewModelScope) {
            finalizeArticle.invoke(articleId)
        }
    }

    //upload thesis file
    fun uploadThesisFile(
        articleId: Int,
        wordCreatedWithAnotherSoftware: Boolean? = null,
        pdfUri: Uri?,
        wordUri: Uri?,
        etcUri: Uri? = null
    ) {
        // The required pdfUri and wordUri follow the defaulted wordCreatedWithAnotherSoftware. A
        // caller that omits that flag must therefore pass pdfUri and wordUri by name. etcUri
        // defaults to null, so the same use case call covers uploads with or without an extra
        // file.
        updateInBackground(_uploadThesisFilesResult, viewModelScope) {
            uploadWordFile.invoke(articleId, wordCreatedWithAnotherSoftware, pdfUri, wordUri, etcUri)
        }
    }

    //get user info
    fun getUserInfo(){
        // Unlike the other methods, this calls its use case directly on the calling thread, with
        // no coroutine. Whatever it returns, null included, replaces the previous profile.
        _profileInfo.value = getUserProfile.invoke()
    }
}
