/*
 * Implements the search repository by turning loose string and nullable arguments into a request
 * built with chained setters, sending it through the API client, and passing each API result
 * through the injected wrapper before returning it as non-null.
 */
package dev.pelsatia.aida.app.ganj.data.repo

import dev.pelsatia.aida.app.ganj.domain.repo.SearchRepo
import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.api.GanjControllerApi
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdvancedSearchParameters
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.GanjSearchRequest
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.Limitation
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.SearchResponse
import javax.inject.Inject

class SearchRepoImpl @Inject constructor(
    private val ganjControllerApi: GanjControllerApi,
    private val repoImpl: CallWrapper
) : SearchRepo {
    override suspend fun getSearchResult(
        searchText: String?,
        scope: String?,
        sortBy: String?,
        limitations: Set<Limitation>?,
        yearsFrom: Int?,
        yearsTo: Int?,
        fileStatus: String?,
        page: Int?,
        advancedSearchParameters: AdvancedSearchParameters?
    ): SearchResponse {
        // Each string option is converted with its enum's valueOf, which accepts only the exact,
        // case-sensitive constant name and throws IllegalArgumentException for any other text; a
        // null option stays null in the request. The !! turns a null wrapper result into a
        // NullPointerException.
        return repoImpl.call(
            ganjControllerApi.search(
                GanjSearchRequest().keywords(searchText)
                    .scope(
                        if (scope != null) GanjSearchRequest.ScopeEnum.valueOf(scope) else null
                    )
                    .sortBy(
                        if (sortBy != null) GanjSearchRequest.SortByEnum.valueOf(sortBy) else null
                    ).limitations(limitations).yearFrom(yearsFrom).yearTo(yearsTo)
                    .fileStatus(
                        if (fileStatus != null) GanjSearchRequest.FileStatusEnum.valueOf(
                            fileStatus
                        ) else null
                    )
                    .page(page).advancedSearchParameters(advancedSearchParameters)
            )
        )!!
    }

    /**
     * Same pattern as search: the word reaches the API unchanged, null included, and a null
     * wrapper result throws.
     */
    override suspend fun getAutocompleteList(word: String?): List<String> {
        return repoImpl.call(
            ganjControllerApi.autoSuggest(word)
        )!!
    }
}
