/*
 * Fetches a payment URL for a request and publishes the outcome as a read-only state flow by
 * running the GetPaymentURL use case through updateInBackground in the view model's scope.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dev.pelsatia.aida.app.shared.domain.usecase.GetPaymentURL
import dev.pelsatia.aida.requests.clients.retrofit.model.PaymentUrlRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class PaymentViewModel @Inject constructor(
    private val getPaymentURL: GetPaymentURL
) : ViewModel() {

    private var _result = MutableStateFlow(BackgroundTaskResult<String?>())
    var result = _result.asStateFlow()

    /**
     * Each call hands _result and a fresh use case call to updateInBackground, and callers read
     * the outcome from result.
     */
    fun getPaymentUrlResult(requestId: String, source: PaymentUrlRequest.SourceEnum) =
        updateInBackground(_result, viewModelScope) {
            getPaymentURL(requestId, source)
        }
}
