/*
 * Use case whose single suspending invoke returns the list of grade DTOs from the lists
 * repository, unfiltered.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase.pishineLists

import dev.pelsatia.aida.app.dashboard.domain.repo.PishineListsRepo
import dev.pelsatia.aida.legacy.pishineh.clients.retrofit.model.GradeDto

import javax.inject.Inject

class GetPishineGrades
@Inject
constructor(
    private val listsRepo: PishineListsRepo
) {

    suspend operator fun invoke(): List<GradeDto> {
        return listsRepo.getGrades()
    }
}
