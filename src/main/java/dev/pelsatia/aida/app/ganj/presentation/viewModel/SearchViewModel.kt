/*
 * Holds the state of a search screen as Compose state and runs searches against it. The state
 * covers the query, sort, scope, full-text status, year range, facet filters and advanced-search
 * fields, and the UI reads and writes it directly. getSearchResult rebuilds facet limitations from
 * the options marked selected in the last response, recounts active filters, and runs the search
 * use case in the background, either replacing the results or appending the next page.
 * getAutoSuggest debounces suggestion requests. documentViewModel caches one per-document view
 * model per uuid until the next search. removeFilters resets selections and advanced fields
 * without searching again.
 */
package dev.pelsatia.aida.app.ganj.presentation.viewModel

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dev.pelsatia.aida.app.ganj.domain.model.CompleteLimitation
import dev.pelsatia.aida.app.ganj.domain.model.Filter
import dev.pelsatia.aida.app.ganj.domain.usecase.DownloadFullText
import dev.pelsatia.aida.app.ganj.domain.usecase.DownloadSample
import dev.pelsatia.aida.app.ganj.domain.usecase.GetAbstract
import dev.pelsatia.aida.app.ganj.domain.usecase.GetAdditionalInfo
import dev.pelsatia.aida.app.ganj.domain.usecase.GetAutocompleteList
import dev.pelsatia.aida.app.ganj.domain.usecase.GetDocumentStats
import dev.pelsatia.aida.app.ganj.domain.usecase.GetSearchResult
import dev.pelsatia.aida.app.ganj.domain.usecase.GetTags
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdvancedSearchParameters
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.Document
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.Limitation
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.SearchResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The document-level use cases are not used here directly; they are handed to every
 * DocumentViewModel this class creates.
 */
class SearchViewModel @Inject constructor(
    internal val getAutoSuggest: GetAutocompleteList,
    internal val getSearchResult: GetSearchResult,
    private val getAbstract: GetAbstract,
    private val getDocumentStats: GetDocumentStats,
    private val downloadSample: DownloadSample,
    private val downloadFullText: DownloadFullText,
    private val getTags: GetTags,
    private val getAdditionalInfo: GetAdditionalInfo
) : ViewModel() {
    /**
     * Pending debounce job. Each new getAutoSuggest call cancels it, so only a word left unchanged
     * for 500 ms reaches the use case.
     */
    private var getAutoSuggestJob: Job? = null
    /**
     * Last page loaded successfully, 0 before any search. It is written only inside the background
     * task after the use case returns, so a failed request leaves it unchanged.
     */
    internal var page = 0
    /**
     * Keyed by document uuid, so documents with the same uuid share one view model. Every
     * getSearchResult call clears it, appends included.
     */
    private val documentViewModels = mutableMapOf<String, DocumentViewModel>()

    private val _searchText = mutableStateOf("")
    /**
     * The public property is the same MutableState, not a read-only view, so UI edits go straight
     * into the values the next search reads.
     */
    val searchText = _searchText

    private val _sortBy = mutableStateOf(SearchResponse.SortByEnum.MOST_RELEVANT)
    val sortBy = _sortBy

    private val _scope = mutableStateOf(SearchResponse.ScopeEnum.ALL_FIELD)
    val scope = _scope

    private val _fulltextStatus = mutableStateOf(SearchResponse.FulltextStatusEnum.ALL)
    val fulltextStatus = _fulltextStatus

    private val _yearFrom = mutableStateOf("")
    val yearFrom = _yearFrom

    private val _yearTo = mutableStateOf("")
    val yearTo = _yearTo

    /**
     * Counts facet keys with at least one selected value, plus one when either year field is
     * non-blank. It only changes when getSearchResult runs.
     */
    private val _filterCount = mutableIntStateOf(0)
    val filterCount = _filterCount

    /**
     * The UI toggles these isActive flags, and removeFilters turns them all off.
     */
    val searchableFilterList = listOf(
        Filter(Limitation.FacetOptionKeyEnum.SUBJECTS.value, "موضوع", mutableStateOf(false)),
        Filter(Limitation.FacetOptionKeyEnum.TAGS.value, "کلید واژه", mutableStateOf(false)),
        Filter(Limitation.FacetOptionKeyEnum.FIELDS.value, "رشته", mutableStateOf(false)),
        Filter(Limitation.FacetOptionKeyEnum.RESEARCHERS.value, "پدیدآور", mutableStateOf(false)),
        Filter(Limitation.FacetOptionKeyEnum.ORGANIZATIONS.value, "سازمان", mutableStateOf(false)),
        Filter(Limitation.FacetOptionKeyEnum.YEAR.value, "سال", mutableStateOf(false)),
    )

    val switchableFilterList = listOf(
        Filter("PublishableType", "نوع مدرک", mutableStateOf(false)),
        Filter("Grades", "مقطع", mutableStateOf(false)),
    )

    /**
     * One entry per facet key, refilled by getSearchResult with the options the current response
     * marks selected. A key missing from the response keeps its old entries.
     */
    val completeLimitationList = mutableStateListOf(
        CompleteLimitation(Limitation.FacetOptionKeyEnum.FIELDS, mutableStateListOf()),
        CompleteLimitation(Limitation.FacetOptionKeyEnum.YEAR, mutableStateListOf()),
        CompleteLimitation(Limitation.FacetOptionKeyEnum.RESEARCHERS, mutableStateListOf()),
        CompleteLimitation(Limitation.FacetOptionKeyEnum.ORGANIZATIONS, mutableStateListOf()),
        CompleteLimitation(Limitation.FacetOptionKeyEnum.TAGS, mutableStateListOf()),
        CompleteLimitation(Limitation.FacetOptionKeyEnum.SUBJECTS, mutableStateListOf())
    )

    private val _showFullHeader = mutableStateOf(true)
    val showFullHeader = _showFullHeader

    //_-----------------------------------------advancedSearchParameters----------------------------------------
    private val _advancedSearchParameters = mutableStateOf<AdvancedSearchParameters?>(null)
    /**
     * Null means a plain search. The value is passed to the use case as it stands.
     */
    val advancedSearchParameters = _advancedSearchParameters

    private val _keyword2 = mutableStateOf("")
    val keyword2 = _keyword2

    private val _keyword3 = mutableStateOf("")
    val keyword3 = _keyword3

    private val _basicScope2 = mutableStateOf(AdvancedSearchParameters.BasicScope2Enum.ALL_FIELD)
    val basicScope2 = _basicScope2

    private val _basicScope3 = mutableStateOf(AdvancedSearchParameters.BasicScope3Enum.ALL_FIELD)
    val basicScope3 = _basicScope3

    private val _operator1 = mutableStateOf(AdvancedSearchParameters.Operator1Enum.AND)
    val operator1 = _operator1

    private val _operator2 = mutableStateOf(AdvancedSearchParameters.Operator2Enum.AND)
    val operator2 = _operator2

    private val _isTimeFrameEnabled = mutableStateOf(false)
    val isTimeFrameEnabled = _isTimeFrameEnabled

    /**
     * Starts with an empty SearchResponse, so facets and results read as null before the first
     * search.
     */
    private val _plainSearchResponse = MutableStateFlow(BackgroundTaskResult(result = SearchResponse()))
    val plainSearchResponse = _plainSearchResponse.asStateFlow()

    fun getSearchResult(
        append: Boolean = false,
    ) {
        // The page moves on only when a request succeeds, so an append while one is loading would
        // ask for the same page again.
        if (append && _plainSearchResponse.value.loading) return
        documentViewModels.clear()
        // Holds one Limitation per facet key in the last response, including keys with nothing
        // selected, which get an empty value list. The list becomes null for the request only when
        // the response had no facets.
        val selectedLimitationList = mutableSetOf<Limitation>()
        plainSearchResponse.value.result.facets?.let { facetsMap->
            selectedLimitationList.addAll(
                facetsMap.map { (key, value) ->
                    // Get selected items for the key
                    val selectedKeys = value.filter{it.selected}.map{it.value}

                    // Create a Limitation object
                    Limitation()
                        .facetOptionKey(Limitation.FacetOptionKeyEnum.fromValue(key))
                        .values(selectedKeys)
                }
            )
        }

        // Mirrors the same selections into completeLimitationList, matching on the key string.
        plainSearchResponse.value.result.facets?.map { (key, value) ->
            completeLimitationList.firstOrNull { it.key.value == key }?.also { ll ->
                ll.facetOptionList.clear()
            }?.facetOptionList?.addAll(
                value.filter { it.selected }
            )
        }

        // Example: two SUBJECTS values selected, no YEAR values and yearFrom "2010" give 1 + 1 =
        // 2.
        _filterCount.intValue = if (yearTo.value.isBlank() && yearFrom.value.isBlank()) {
            selectedLimitationList.filter { it.values.isNotEmpty() }.size
        } else selectedLimitationList.filter { it.values.isNotEmpty() }.size + 1

        updateInBackground(
            flow = _plainSearchResponse,
        ) {
            // Runs inside the background task, so the page changes only when the request succeeds. A
            // new search restarts at page 1, and an append asks for the next page.
            val requestedPage = if (append.not()) 1 else page + 1
            // These state values are read when the task runs, not when getSearchResult is called.
            // Year text that does not parse as an integer is sent as null.
            getSearchResult.invoke(
                searchText = searchText.value,
                scope = scope.value.name,
                sortBy = sortBy.value.name,
                limitations = selectedLimitationList.ifEmpty { null },
                yearsFrom = yearFrom.value.toIntOrNull(),
                yearsTo = yearTo.value.toIntOrNull(),
                fileStatus = fulltextStatus.value.name,
                page = requestedPage,
                advancedSearchParameters = advancedSearchParameters.value
            ).also {
                page = requestedPage
                if (append) {
                    // For an append, the new page goes after the results already shown, read from
                    // the flow at the moment the request completes.
                    it.results = plainSearchResponse.value.result.results?.plus(
                        it.results ?: listOf()
                    )
                }
            }
        }
    }

    private val _autoSuggest = MutableStateFlow(BackgroundTaskResult<List<String>>(result = mutableListOf()))
    val autoSuggest = _autoSuggest.asSharedFlow()
    /**
     * Example: typing "ab" and then "abc" within 500 ms cancels the first job, so only "abc" is
     * requested.
     */
    fun getAutoSuggest(word: String) {
        getAutoSuggestJob?.cancel()
        getAutoSuggestJob = viewModelScope.launch {
            delay(500)
            // The explicit receiver names the view model, since inside launch the implicit this is
            // the CoroutineScope.
            this@SearchViewModel.updateInBackground(
                flow = _autoSuggest,
            ) {
                getAutoSuggest.invoke(word = word)
            }
        }
    }

    /**
     * Returns the cached view model for this uuid, or creates and stores one on the first request.
     */
    fun documentViewModel(document: Document) = documentViewModels.getOrPut(document.uuid) {
        DocumentViewModel(
            getAbstract = getAbstract,
            getTags = getTags,
            getAdditionalInfo = getAdditionalInfo,
            getDocumentStats = getDocumentStats,
            downloadSample = downloadSample ,
            downloadFullText = downloadFullText,
            document = document,
        )
    }

    /**
     * Clears the selected flags on the current response's options, so the next getSearchResult
     * builds limitations with empty values. It does not reset sortBy, fulltextStatus, searchText,
     * advancedSearchParameters or isTimeFrameEnabled, and filterCount stays the same until the
     * next search.
     */
    fun removeFilters() {
        plainSearchResponse.value.result.facets?.values?.forEach { list ->
            list.forEach { element ->
                element.selected = false
            }
            // This sits inside the facet loop, so completeLimitationList is cleared only when the
            // response has facets.
            completeLimitationList.forEach {
                it.facetOptionList.clear()
            }
        }
        switchableFilterList.forEach {
            it.isActive.value = false
        }
        searchableFilterList.forEach {
            it.isActive.value = false
        }
        _yearFrom.value = ""
        _yearTo.value = ""
        _keyword2.value = ""
        _keyword3.value = ""
        _operator1.value = AdvancedSearchParameters.Operator1Enum.AND
        _operator2.value = AdvancedSearchParameters.Operator2Enum.AND
        _scope.value = SearchResponse.ScopeEnum.ALL_FIELD
        _basicScope2.value = AdvancedSearchParameters.BasicScope2Enum.ALL_FIELD
        _basicScope3.value = AdvancedSearchParameters.BasicScope3Enum.ALL_FIELD
    }
}
