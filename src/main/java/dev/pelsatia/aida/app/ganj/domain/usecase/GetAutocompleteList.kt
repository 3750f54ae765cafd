/*
 * Requires a non-null word, although SearchRepo accepts null, and returns the repo's suggestion
 * list as is.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase

import dev.pelsatia.aida.app.ganj.domain.repo.SearchRepo
import javax.inject.Inject

class GetAutocompleteList @Inject constructor(
    private val searchRepo: SearchRepo,
) {
    suspend operator fun invoke(word: String): List<String> =
        searchRepo.getAutocompleteList(word)
}
