/*
 * Use case that returns the payment types from ListRepo unchanged; the operator invoke lets
 * callers write getPaymentTypes() like a function.
 */
package dev.pelsatia.aida.app.edu.domain.usecase

import dev.pelsatia.aida.app.edu.domain.repo.ListRepo
import dev.pelsatia.aida.legacy.education.clients.retrofit.model.PaymentTypeDto

import javax.inject.Inject

class GetPaymentTypes @Inject constructor(
    private val listRepo: ListRepo
) {
    suspend operator fun invoke(): List<PaymentTypeDto> {
       return listRepo.paymentType()
    }
}
