/*
 * Injectable use case whose invoke operator returns listsRepo.getRoles() unchanged, without
 * filtering or caching.
 */
package dev.pelsatia.aida.sabt.domain.usecase

import dev.pelsatia.aida.sabt.domain.repo.ListsRepo
import javax.inject.Inject

class GetRoles @Inject constructor(
    private val listsRepo: ListsRepo
) {

    suspend operator fun invoke() = listsRepo.getRoles()

}
