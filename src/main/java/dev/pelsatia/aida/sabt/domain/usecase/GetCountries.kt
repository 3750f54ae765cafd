/*
 * Injectable use case whose invoke operator returns listsRepo.getCountries() unchanged, without
 * filtering or caching.
 */
package dev.pelsatia.aida.sabt.domain.usecase

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo
import javax.inject.Inject

class GetCountries @Inject constructor(
    private val listsRepo: ListsRepo
) {

    suspend operator fun invoke() = listsRepo.getCountries()

}
