/*
 * Asks for a payment URL for a request id and a source by building a PaymentUrlRequest and running
 * requestApi.paymentURL through CallWrapper.call, returning the String it yields.
 */
package dev.pelsatia.aida.app.shared.data.repoImpl

import dev.pelsatia.aida.app.shared.data.utility.CallWrapper
import dev.pelsatia.aida.app.shared.domain.repo.PaymentRepo
import dev.pelsatia.aida.requests.clients.retrofit.api.RequestControllerApi
import dev.pelsatia.aida.requests.clients.retrofit.model.PaymentUrlRequest
import javax.inject.Inject

class PaymentRepoImpl @Inject constructor(
    private val wrapper: CallWrapper,
    private val requestApi: RequestControllerApi,
) : PaymentRepo {

    override suspend fun getPaymentUri(
        requestId: String,
        source: PaymentUrlRequest.SourceEnum
    ): String {

        // The model is built empty and then filled in. Both fields are set before paymentURL
        // creates the call from it.
        val paymentUriRequest = PaymentUrlRequest();
        paymentUriRequest.requestId = requestId;
        paymentUriRequest.source = source
        return wrapper.call(requestApi.paymentURL(paymentUriRequest));
    }

}
