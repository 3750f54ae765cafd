/*
 * Sends a GanjArticleReportRequest to DocumentRepo.reportDocument. Since that call declares no
 * result, the return type inferred for invoke is Unit.
 */
package dev.pelsatia.aida.app.ganj.domain.usecase

import dev.pelsatia.aida.app.ganj.domain.repo.DocumentRepo
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.GanjArticleReportRequest
import javax.inject.Inject

class ReportProblem @Inject constructor(
    private val documentRepo: DocumentRepo
) {
    suspend operator fun invoke(reportRequest: GanjArticleReportRequest) =
        documentRepo.reportDocument(reportRequest)
}
