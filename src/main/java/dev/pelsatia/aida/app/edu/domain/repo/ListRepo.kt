/*
 * Contract for fetching the available payment types as a suspend call.
 */
package dev.pelsatia.aida.app.edu.domain.repo

import dev.pelsatia.aida.legacy.education.clients.retrofit.model.PaymentTypeDto

interface ListRepo {
    suspend fun paymentType(): List<PaymentTypeDto>
}
