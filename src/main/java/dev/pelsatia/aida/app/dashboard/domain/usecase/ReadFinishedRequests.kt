/*
 * Use case that returns the finished requests for a source from
 * ReadRequestsRepo.readFinishedArticles, with no sorting or filtering of its own.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.model.RequestModel
import dev.pelsatia.aida.app.dashboard.domain.repo.ReadRequestsRepo
import javax.inject.Inject

class ReadFinishedRequests @Inject constructor(
    private val readRequestsRepo: ReadRequestsRepo
) {
    suspend operator fun invoke(source: String): List<RequestModel> {
        return readRequestsRepo.readFinishedArticles(source = source)
    }
}
