/*
 * Contract for getting a payment URI for a request ID and source.
 */
package dev.pelsatia.aida.app.shared.domain.repo

import dev.pelsatia.aida.requests.clients.retrofit.model.PaymentUrlRequest

interface PaymentRepo {
    suspend fun getPaymentUri(requestId: String, source: PaymentUrlRequest.SourceEnum): String
}
