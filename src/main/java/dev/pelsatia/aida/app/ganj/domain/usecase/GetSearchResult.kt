/*
 * Forwards search parameters to SearchRepo.getSearchResult and returns its response. Here
 * searchText, scope, sortBy and fileStatus must be non-null, while limitations, the year bounds,
 * page and the advanced parameters may still be null.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase

import dev.pelsatia.aida.app.ganj.domain.repo.SearchRepo
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.AdvancedSearchParameters
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.Limitation
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.SearchResponse
import javax.inject.Inject

class GetSearchResult @Inject constructor(
    private val searchRepo: SearchRepo
) {
    /**
     * Arguments are passed by position, so reordering one signature without the other silently
     * swaps values of the same type, such as scope and sortBy.
     */
    suspend operator fun invoke(
        searchText: String,
        scope: String,
        sortBy: String,
        limitations: Set<Limitation>?,
        yearsFrom: Int?,
        yearsTo: Int?,
        fileStatus: String,
        page: Int?,
        advancedSearchParameters: AdvancedSearchParameters?,
    ): SearchResponse =
        searchRepo.getSearchResult(
            searchText, scope, sortBy, limitations, yearsFrom,
            yearsTo, fileStatus, page, advancedSearchParameters
        )
}
