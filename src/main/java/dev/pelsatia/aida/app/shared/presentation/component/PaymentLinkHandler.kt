/*
 * Fetches a payment URL for a request through a view model, shows a loading icon meanwhile, and
 * opens the URL in a browser. The fetch starts once per source and request pair. A second effect
 * watches the result state and reports the outcome through exactly one of the three callbacks, or
 * none while no result or error has arrived.
 */
package dev.pelsatia.aida.app.shared.presentation.component

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.viewmodel.PaymentViewModel
import dev.pelsatia.aida.requests.clients.retrofit.model.PaymentUrlRequest

@Composable
fun PaymentLinkHandler(
    requestId: String,
    source: PaymentUrlRequest.SourceEnum,
    browserOpened: () -> Unit = {},
    browserNotInstalled: () -> Unit = {},
    paymentFailed: () -> Unit = {}
) {
    // Keys the view model per source and request pair, so handlers for different payments never
    // share result state.
    val backStackStateKey = "${source}:${requestId}"
    val vm = hiltViewModel<PaymentViewModel>(key = backStackStateKey)
    val result = vm.result.collectAsState()
    val context = LocalContext.current

    AnimatedVisibility(result.value.loading) {
        LoadingIcon()
    }

    // Keyed on the pair rather than on the state, so recomposition does not fetch again.
    LaunchedEffect(key1 = backStackStateKey) {
        vm.getPaymentUrlResult(requestId, source)
    }

    // Reruns whenever the collected result value changes, including on the loading update.
    LaunchedEffect(key1 = result.value){
        val payment = result.value
        payment.result?.let {
            var resultString = it
            // Strip surrounding quotes
            if (resultString.startsWith("\"") && resultString.endsWith("\"")) {
                resultString = resultString.substring(1, resultString.length - 1)
            }
            Log.d("Payment", "Payment URL: $resultString")
            if (resultString.startsWith("http://") or resultString.startsWith("https://")) {
                val intent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(resultString)
                    )
                // Lets startActivity work even when the context is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    // Throws ActivityNotFoundException when no installed app can handle the view
                    // intent.
                    context.startActivity(intent)
                    browserOpened()
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(context, context.getString(R.string.shared_browser_not_installed), Toast.LENGTH_LONG).show()
                    Log.e("Payment", "Error opening URL: $e")
                    browserNotInstalled()
                }
            } else {
                Toast.makeText(context, context.getString(R.string.shared_payment_error), Toast.LENGTH_LONG).show()
                paymentFailed()
            }
        } ?: run {
            // With neither a result nor an error, as while loading, nothing is shown and no
            // callback runs.
            if (payment.error != null) {
                Toast.makeText(context, context.getString(R.string.shared_payment_error), Toast.LENGTH_LONG).show()
                paymentFailed()
            }
        }
    }
}
