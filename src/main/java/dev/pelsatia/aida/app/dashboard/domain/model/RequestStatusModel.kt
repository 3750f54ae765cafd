/*
 * Bundles a RequestModel with its status details: comments, epoch values, history entries, step
 * list and the highest step id.
 */
package dev.pelsatia.aida.app.dashboard.domain.model

import dev.pelsatia.aida.requests.clients.retrofit.model.RequestHistoryDto
import dev.pelsatia.aida.requests.clients.retrofit.model.StepDto

data class RequestStatusModel(
    val requestModel : RequestModel,
    val comments : List<String>,
    val epoch : List<Long>,
    val history : List<RequestHistoryDto>,
    val steps : List<StepDto>,
    val maxStepId : Int,
)
