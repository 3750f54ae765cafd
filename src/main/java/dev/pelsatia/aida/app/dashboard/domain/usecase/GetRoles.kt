/*
 * Use case that returns the sabt role list from ListsRepo.getRoles unchanged; errors from the
 * repository reach the caller.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.ListsRepo
import dev.pelsatia.aida.legacy.sabt.clients.retrofit.model.BasicRoleDto
import javax.inject.Inject

class GetRoles @Inject constructor(
    private val listsRepo: ListsRepo
) {
    suspend operator fun invoke(): List<BasicRoleDto> {
        return listsRepo.getRoles()
    }
}
