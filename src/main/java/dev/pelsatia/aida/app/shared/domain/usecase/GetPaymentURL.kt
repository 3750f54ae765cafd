/*
 * Asks the payment repo for a payment URI for one request and source, passing both arguments
 * through unchanged.
 */
package dev.pelsatia.aida.app.shared.domain.usecase

import dev.pelsatia.aida.app.shared.domain.repo.PaymentRepo
import dev.pelsatia.aida.requests.clients.retrofit.model.PaymentUrlRequest
import javax.inject.Inject

class GetPaymentURL @Inject constructor(private val paymentRepo: PaymentRepo) {
    suspend operator fun invoke(requestId: String, source: PaymentUrlRequest.SourceEnum): String? {
        // A null from the repo is returned as is; this use case adds no fallback, so callers must
        // handle it.
        return paymentRepo.getPaymentUri(requestId, source)
    }
}
