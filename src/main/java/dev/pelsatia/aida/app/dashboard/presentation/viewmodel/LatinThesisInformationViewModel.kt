/*
 * Holds the editable state of a Latin thesis form and loads the lookup data its pickers need. The
 * screen edits the Compose snapshot lists and mutable states directly. Each picker choice is kept
 * as a display string paired with an id. The load methods hand a use case to updateInBackground in
 * viewModelScope, which targets a private MutableStateFlow exposed read-only as a StateFlow. None
 * of these methods writes loaded data into the snapshot lists or form fields.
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
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetCountries
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetFields
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetGrades
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetLanguages
import dev.pelsatia.aida.app.dashboard.domain.usecase.GetRoles
import dev.pelsatia.aida.app.dashboard.domain.usecase.ReadSabtArticleInformation
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.ArticleReadAllStepsDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.FieldDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.GradeDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.LanguageDto
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.OrganizationDto
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The six use cases are injected through the constructor and kept private, so the screen reaches
 * them only through the load methods below.
 */
class LatinThesisInformationViewModel @Inject constructor(
    private val getFields: GetFields,
    private val getGrades: GetGrades,
    private val getRoles: GetRoles,
    private val getCountries: GetCountries,
    private val getLanguages: GetLanguages,
    private val readSabtArticleInformation: ReadSabtArticleInformation,
) : ViewModel() {

    /**
     * These are the picker options, held as SnapshotStateList so Compose recomposes when entries
     * change. They start empty, and no method in this class adds to them. Countries and
     * universities share the OrganizationDto type.
     */
    val gradeList: SnapshotStateList<GradeDto> = mutableStateListOf()
    val countryList: SnapshotStateList<OrganizationDto> = mutableStateListOf()
    val universityList: SnapshotStateList<OrganizationDto> = mutableStateListOf()
    val mainFieldList: SnapshotStateList<FieldDto> = mutableStateListOf()
    val fieldList: SnapshotStateList<FieldDto> = mutableStateListOf()
    val languageList: SnapshotStateList<LanguageDto> = mutableStateListOf()
    val roleList: SnapshotStateList<BasicRoleDto> = mutableStateListOf()

    /**
     * Each picker keeps a text field for display and an int id, with -1 meaning nothing is chosen
     * yet. Update these through .value rather than assigning a new holder, because a composable
     * that read the old holder would not see the replacement.
     */
    var grade: MutableState<String> = mutableStateOf("")
    var gradeId: MutableIntState = mutableIntStateOf(-1)
    var country: MutableState<String> = mutableStateOf("")
    var countryId: MutableIntState = mutableIntStateOf(-1)
    var university: MutableState<String> = mutableStateOf("")
    var universityId: MutableIntState = mutableIntStateOf(-1)
    var language: MutableState<String> = mutableStateOf("")
    var languageId: MutableIntState = mutableIntStateOf(-1)
    /**
     * The title is entered in three forms (Persian, Latin and native), with a flag for whether it
     * contains a math formula.
     */
    var persianTitle: MutableState<String> = mutableStateOf("")
    var titleContainMathFormula: MutableState<Boolean> = mutableStateOf(false)
    var latinTitle: MutableState<String> = mutableStateOf("")
    var nativeTitle: MutableState<String> = mutableStateOf("")
    /**
     * The main field and the field each have their own text/id pair. Only main fields have a load
     * flow here (mainFields).
     */
    var mainField: MutableState<String> = mutableStateOf("")
    var mainFieldId: MutableIntState = mutableIntStateOf(-1)
    var field: MutableState<String> = mutableStateOf("")
    var fieldId: MutableIntState = mutableIntStateOf(-1)
    var minor: MutableState<String> = mutableStateOf("")
    var latinField: MutableState<String> = mutableStateOf("")
    var latinMinor: MutableState<String> = mutableStateOf("")
    /**
     * The defence date is kept as free text, and this class never parses or validates it.
     */
    var defenceDate: MutableState<String> = mutableStateOf("")
    val masters: SnapshotStateList<MasterModel> = mutableStateListOf()
    /**
     * The summary follows the same pattern as the title: three language variants plus a math flag.
     */
    var summary: MutableState<String> = mutableStateOf("")
    var latinSummary: MutableState<String> = mutableStateOf("")
    var nativeSummary: MutableState<String> = mutableStateOf("")
    var summaryContainMath: MutableState<Boolean> = mutableStateOf(false)
    var tableOfContent: MutableState<String> = mutableStateOf("")
    var tableOfReferences: MutableState<String> = mutableStateOf("")
    /**
     * Persian and English keywords are kept in separate lists with no pairing between their
     * indexes.
     */
    val persianKeyWordsList: SnapshotStateList<String> = mutableStateListOf()
    val englishKeyWordsList: SnapshotStateList<String> = mutableStateListOf()

    /**
     * Each flow starts from a BackgroundTaskResult holding empty data, so collectors get a value
     * before the first load finishes.
     */
    private val _countries = MutableStateFlow(BackgroundTaskResult(data = emptyList<OrganizationDto>()))
    val countries: StateFlow<BackgroundTaskResult<List<OrganizationDto>>> = _countries.asStateFlow()

    private val _mainFields = MutableStateFlow(BackgroundTaskResult(data = emptyList<FieldDto>()))
    val mainFields: StateFlow<BackgroundTaskResult<List<FieldDto>>> = _mainFields.asStateFlow()

    private val _grades = MutableStateFlow(BackgroundTaskResult(data = emptyList<GradeDto>()))
    val grades: StateFlow<BackgroundTaskResult<List<GradeDto>>> = _grades.asStateFlow()

    private val _roles = MutableStateFlow(BackgroundTaskResult(data = emptyList<BasicRoleDto>()))
    val roles: StateFlow<BackgroundTaskResult<List<BasicRoleDto>>> = _roles.asStateFlow()

    private val _languages = MutableStateFlow(BackgroundTaskResult(data = emptyList<LanguageDto>()))
    val languages: StateFlow<BackgroundTaskResult<List<LanguageDto>>> = _languages.asStateFlow()

    /**
     * The detail flow starts from a default ArticleReadAllStepsDto instead of an empty list,
     * because it holds a single article.
     */
    private val _latinThesisDetail = MutableStateFlow(BackgroundTaskResult(data = ArticleReadAllStepsDto()))
    val latinThesisDetail: StateFlow<BackgroundTaskResult<ArticleReadAllStepsDto>> = _latinThesisDetail.asStateFlow()

    // The use cases are called through invoke() so they are not mistaken for the loader functions of the same name.
    fun getCountries() {
        updateInBackground(_countries, viewModelScope) { getCountries.invoke() }
    }

    fun getFields() {
        // The fields use case publishes into _mainFields, so its result reaches the screen through
        // mainFields.
        updateInBackground(_mainFields, viewModelScope) { getFields.invoke() }
    }

    fun getGrades() {
        updateInBackground(_grades, viewModelScope) { getGrades.invoke() }
    }

    fun getRoles() {
        updateInBackground(_roles, viewModelScope) { getRoles.invoke() }
    }

    fun getLanguages() {
        updateInBackground(_languages, viewModelScope) { getLanguages.invoke() }
    }

    /**
     * articleId is passed straight to the use case. Here it is called with operator syntax,
     * because no member function named readSabtArticleInformation would shadow it.
     */
    fun readDetail(articleId: Int) {
        updateInBackground(_latinThesisDetail, viewModelScope) {
            readSabtArticleInformation(articleId)
        }
    }
}
