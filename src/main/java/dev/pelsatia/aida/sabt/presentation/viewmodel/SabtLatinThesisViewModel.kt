/*
 * Holds the state of a multi-step thesis registration form and the results of the server calls it
 * makes. Compose snapshot fields and lists keep what the user enters. Lookup data, the full
 * article detail, the new article id and file uploads go through updateInBackground into
 * StateFlows of BackgroundTaskResult. Each write step and finalization goes through viewModelImpl
 * into a SharedFlow of Resource. getUniversityName derives the university text from universityId
 * and universityList, so that list must be filled before it is called.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel

import android.net.Uri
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
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LanguageDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.OrganizationDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.PersonalAndAcademicInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleDetailDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteArticleInfoDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.WriteContributionDto
import dev.pelsatia.aida.sabt.domain.model.CoworkerModel
import dev.pelsatia.aida.sabt.domain.model.MasterModel
import dev.pelsatia.aida.sabt.domain.usecase.CreateNewArticle
import dev.pelsatia.aida.sabt.domain.usecase.FinalizeArticle
import dev.pelsatia.aida.sabt.domain.usecase.GetCountries
import dev.pelsatia.aida.sabt.domain.usecase.GetFields
import dev.pelsatia.aida.sabt.domain.usecase.GetGrades
import dev.pelsatia.aida.sabt.domain.usecase.GetLanguages
import dev.pelsatia.aida.sabt.domain.usecase.GetRoles
import dev.pelsatia.aida.sabt.domain.usecase.ReadArticleAllDetail
import dev.pelsatia.aida.sabt.domain.usecase.UploadWordFile
import dev.pelsatia.aida.sabt.domain.usecase.WriteArticleDetail
import dev.pelsatia.aida.sabt.domain.usecase.WriteArticleInfo
import dev.pelsatia.aida.sabt.domain.usecase.WriteContributors
import dev.pelsatia.aida.sabt.domain.usecase.WritePersonalAndAcademicInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Every use case arrives through the injected constructor. Methods with the same name as a use
 * case call that use case through invoke() to reach the property instead of recursing.
 */
class SabtLatinThesisViewModel @Inject constructor(
    private val getFields: GetFields,
    private val getGrades: GetGrades,
    private val getRoles: GetRoles,
    private val getCountries: GetCountries,
    private val getLanguages: GetLanguages,
    private val readArticleAllDetail: ReadArticleAllDetail,
    private val writePersonalAndAcademicInfo: WritePersonalAndAcademicInfo,
    private val writeArticleInfo: WriteArticleInfo,
    private val writeContributors: WriteContributors,
    private val writeArticleDetail: WriteArticleDetail,
    private val getUserProfile: GetUserProfile,
    private val finalizeArticle: FinalizeArticle,
    private val uploadWordFile: UploadWordFile,
    private val createNewArticle: CreateNewArticle
) : ViewModel() {

    /**
     * This class never fills these snapshot lists itself. Callers put items in them, and any
     * composable that reads them recomposes when they change.
     */
    val gradeList = mutableStateListOf<GradeDto>()
    val countryList = mutableStateListOf<OrganizationDto>()
    val universityList = mutableStateListOf<OrganizationDto>()
    val mainFieldList = mutableStateListOf<FieldDto>()
    val fieldList = mutableStateListOf<FieldDto>()
    val languageList = mutableStateListOf<LanguageDto>()
    val roleList = mutableStateListOf<BasicRoleDto>()

    var pageNumber = mutableIntStateOf(0)

    var registerStepId = mutableIntStateOf(0)

    /**
     * Each text field is paired with an Id that starts at -1. In this class only universityId's -1
     * has a meaning: getUniversityName treats it as no selection and clears university.
     */
    var grade = mutableStateOf("")
    var gradeId = mutableIntStateOf(-1)
    var country = mutableStateOf("")
    var countryId = mutableIntStateOf(-1)
    var university = mutableStateOf("")
    var universityId = mutableIntStateOf(-1)
    var language = mutableStateOf("")
    var languageId = mutableIntStateOf(-1)
    var persianTitle = mutableStateOf("")
    var titleContainMathFormula = mutableStateOf(false)
    var latinTitle = mutableStateOf("")
    var nativeTitle = mutableStateOf("")
    var mainField = mutableStateOf("")
    var mainFieldId = mutableIntStateOf(-1)
    var field = mutableStateOf("")
    var fieldId = mutableIntStateOf(-1)
    var minor = mutableStateOf("")
    var latinField = mutableStateOf("")
    var latinMinor = mutableStateOf("")
    var defenceDate = mutableStateOf("")
    /**
     * Supervisors and coworkers are kept as mutable snapshot lists, so adding or removing one
     * updates the UI without reassigning a field.
     */
    val masters = mutableStateListOf<MasterModel>()
    val coworkers = mutableStateListOf<CoworkerModel>()
    var summary = mutableStateOf("")
    var latinSummary = mutableStateOf("")
    var nativeSummary = mutableStateOf("")
    var summaryContainMath = mutableStateOf(false)
    var tableOfContent = mutableStateOf("")
    var tableOfReferences = mutableStateOf("")
    val persianKeyWordsList = mutableStateListOf<String>()
    val englishKeyWordsList = mutableStateListOf<String>()

    /**
     * These flags only record upload and confirmation state for the UI. Nothing in this class sets
     * them.
     */
    var wordUploaded = mutableStateOf(false)
    var pdfUploaded = mutableStateOf(false)
    var otherFilesUploaded = mutableStateOf(false)
    var uploadStatus = mutableStateOf(false)
    var confirmInfo = mutableStateOf(false)

    //--------------SpecificLatinThesisDetail
    private val _countries =
        MutableStateFlow(BackgroundTaskResult<List<OrganizationDto>>(data = emptyList()))
    /**
     * Starting with an empty list, not null, gives collectors a usable value before getCountries
     * has run.
     */
    val countries: StateFlow<BackgroundTaskResult<List<OrganizationDto>>> =
        _countries.asStateFlow()

    private val _mainFields =
        MutableStateFlow(BackgroundTaskResult<List<FieldDto>>(data = emptyList()))
    val mainFields: StateFlow<BackgroundTaskResult<List<FieldDto>>> =
        _mainFields.asStateFlow()

    private val _grades =
        MutableStateFlow(BackgroundTaskResult<List<GradeDto>>(data = emptyList()))
    val grades: StateFlow<BackgroundTaskResult<List<GradeDto>>> =
        _grades.asStateFlow()

    private val _roles =
        MutableStateFlow(BackgroundTaskResult<List<BasicRoleDto>>(data = emptyList()))
    val roles: StateFlow<BackgroundTaskResult<List<BasicRoleDto>>> =
        _roles.asStateFlow()

    private val _languages =
        MutableStateFlow(BackgroundTaskResult<List<LanguageDto>>(data = emptyList()))
    val languages: StateFlow<BackgroundTaskResult<List<LanguageDto>>> =
        _languages.asStateFlow()

    /**
     * The detail is null until readLatinThesisAllDetail has filled it, so readers must handle the
     * null case.
     */
    private var _latinThesisDetail =
        MutableStateFlow(BackgroundTaskResult<ArticleReadAllStepsDto?>(data = null))
    var latinThesisDetail: StateFlow<BackgroundTaskResult<ArticleReadAllStepsDto?>> =
        _latinThesisDetail.asStateFlow()

    /**
     * The id starts at -1 and only changes when createNewArticle stores a result here.
     */
    private val _id =
        MutableStateFlow(BackgroundTaskResult(data = -1))
    val id: StateFlow<BackgroundTaskResult<Int>> =
        _id.asStateFlow()

    // The use cases are called through invoke() because these functions share their names
    fun getCountries() =
        updateInBackground(_countries, viewModelScope) { getCountries.invoke() }

    fun getFields() =
        updateInBackground(_mainFields, viewModelScope) { getFields.invoke() }

    fun getGrades() =
        updateInBackground(_grades, viewModelScope) { getGrades.invoke() }

    fun getRoles() =
        updateInBackground(_roles, viewModelScope) { getRoles.invoke() }

    fun getLanguages() =
        updateInBackground(_languages, viewModelScope) { getLanguages.invoke() }

    /**
     * readArticleAllDetail is called directly because this method's name differs from the use
     * case, so there is no self-call.
     */
    fun readLatinThesisAllDetail(articleId: Int) =
        updateInBackground(_latinThesisDetail, viewModelScope) {
            readArticleAllDetail(articleId)
        }

    /**
     * The new article id goes to the id StateFlow, which keeps the latest value. The step writes
     * below emit once into SharedFlows instead.
     */
    fun createNewArticle(personalAndAcademicInfo: PersonalAndAcademicInfoDto) =
        updateInBackground(_id, viewModelScope) {
            createNewArticle.invoke(personalAndAcademicInfo)
        }
    //---------------------▲SpecificLatinThesisDetail▲--------------------------

    //--------------RegisterArticle

    private var _writePersonalInfoResult: MutableSharedFlow<Resource<Int>> = MutableSharedFlow()
    var writePersonalInfoResult: SharedFlow<Resource<Int>> =
        _writePersonalInfoResult.asSharedFlow()
    /**
     * Returns whatever viewModelImpl returns for this flow and scope, so the outcome is observed
     * through writePersonalInfoResult, not the return value.
     */
    fun writePersonalAndAcademicInfo(
        personalAndAcademicInfo: PersonalAndAcademicInfoDto
    ) = viewModelImpl(_writePersonalInfoResult, viewModelScope) {
        writePersonalAndAcademicInfo.invoke(personalAndAcademicInfo)
    }

    private var _writeContributorsResult: MutableSharedFlow<Resource<WriteContributionDto>> =
        MutableSharedFlow()
    var writeContributorsResult: SharedFlow<Resource<WriteContributionDto>> =
        _writeContributorsResult.asSharedFlow()
    /**
     * As with the other write steps, the contributor result only reaches collectors that are
     * active when it is emitted.
     */
    fun writeContributors(writeContributionDto: WriteContributionDto) =
        viewModelImpl(_writeContributorsResult, viewModelScope) {
            writeContributors.invoke(writeContributionDto)
        }

    private var _writeLatinThesisInfoResult: MutableSharedFlow<Resource<WriteArticleInfoDto>> =
        MutableSharedFlow()
    var writeLatinThesisInfoResult: SharedFlow<Resource<WriteArticleInfoDto>> =
        _writeLatinThesisInfoResult.asSharedFlow()
    /**
     * writeArticleInfo is not shadowed by this method's name, so it is called without invoke().
     */
    fun writeLatinThesisInfo(writeArticleInfoDto: WriteArticleInfoDto) =
        viewModelImpl(_writeLatinThesisInfoResult, viewModelScope) {
            writeArticleInfo(writeArticleInfoDto)
        }

    private var _writeLatinThesisDetailResult: MutableSharedFlow<Resource<WriteArticleDetailDto>> =
        MutableSharedFlow()
    var writeLatinThesisDetailResult: SharedFlow<Resource<WriteArticleDetailDto>> =
        _writeLatinThesisDetailResult.asSharedFlow()
    /**
     * The detail step returns its result through writeLatinThesisDetailResult and has the same
     * no-replay rule as the other write steps.
     */
    fun writeLatinThesisDetail(writeArticleDetailDto: WriteArticleDetailDto) =
        viewModelImpl(_writeLatinThesisDetailResult, viewModelScope) {
            writeArticleDetail(writeArticleDetailDto)
        }

    private var _finalizeLatinThesisResult: MutableSharedFlow<Resource<Boolean>> =
        MutableSharedFlow()
    var finalizeLatinThesisResult: SharedFlow<Resource<Boolean>> =
        _finalizeLatinThesisResult.asSharedFlow()
    /**
     * Finalizing takes only the article id. The Boolean result arrives through
     * finalizeLatinThesisResult.
     */
    fun finalizeLatinThesis(articleId: Int) =
        viewModelImpl(_finalizeLatinThesisResult, viewModelScope) {
            finalizeArticle(articleId)
        }

    /**
     * One StateFlow, exposed as uploadWordFilesResult, reports a single outcome for the PDF, Word
     * and extra file together. It starts as false.
     */
    private var _uploadThesisFilesResult =
        MutableStateFlow(BackgroundTaskResult(data = false))
    var uploadWordFilesResult: StateFlow<BackgroundTaskResult<Boolean>> =
        _uploadThesisFilesResult.asStateFlow()
    /**
     * pdfUri and wordUri have no defaults, so callers must pass them, even as null.
     * wordCreatedWithAnotherSoftware and etcUri default to null. All five values go to
     * uploadWordFile in this order.
     */
    fun uploadThesisFile(
        articleId: Int,
        wordCreatedWithAnotherSoftware: Boolean? = null,
        pdfUri: Uri?,
        wordUri: Uri?,
        etcUri: Uri? = null
    ) = updateInBackground(_uploadThesisFilesResult, viewModelScope) {
        uploadWordFile(
            articleId,
            wordCreatedWithAnotherSoftware,
            pdfUri,
            wordUri,
            etcUri
        )
    }

    /**
     * Scans universityList for an entry whose id equals universityId. Example: with universityId 7
     * and entries with ids 3 and 7, university takes the name of entry 7, or "" if that name is
     * null.
     */
    fun getUniversityName() {
        if (universityId.intValue != -1) {
            // forEach does not stop at a match, so with duplicate ids the last match wins. If
            // nothing matches, university keeps its previous text.
            universityList.forEach {
                // A null id is read as -1, which can never match here because this branch only
                // runs when universityId is not -1.
                if ((it.id ?: -1) == universityId.intValue)
                    university.value = it.name ?: ""
            }
        } else {
            university.value = ""
        }
    }

    /**
     * The profile is null until getUserInfo has run.
     */
    private val _profileInfo = MutableStateFlow<UserProfile?>(null)
    val profileInfo = _profileInfo.asStateFlow()

    /**
     * getUserProfile() runs on the caller's thread, not in viewModelScope, and its result replaces
     * profileInfo directly.
     */
    fun getUserInfo() {
        _profileInfo.value =
            getUserProfile()
    }
}
