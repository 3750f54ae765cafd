package dev.pelsatia.aida.app.ganj.domain.repo

import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdvancedSearchParameters
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.Limitation
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.SearchResponse

interface SearchRepo {
    /**
     * A null argument stays null in the request. Limitations is a Set, so equal Limitation
     * values are sent once.
     */
    suspend fun getSearchResult(
        searchText: String?,
        scope: String?,
        sortBy: String?,
        limitations: Set<Limitation>?,
        yearsFrom: Int?,
        yearsTo: Int?,
        fileStatus: String?,
        page: Int?,
        advancedSearchParameters: AdvancedSearchParameters?,
    ): SearchResponse

    suspend fun getAutocompleteList(word: String?): List<String>
}
