/*
 * Declares reads of finished and ongoing requests, each keyed by a source string and returned as
 * RequestModel lists.
 */
package dev.pelsatia.aida.app.dashboard.domain.repo

import dev.pelsatia.aida.app.dashboard.domain.model.RequestModel

interface ReadRequestsRepo {
    suspend fun readFinishedArticles(source: String): List<RequestModel>
    suspend fun readOnGoingArticles(source: String): List<RequestModel>
}
