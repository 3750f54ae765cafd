/*
 * Shows a payment dialog whose confirm button opens the link held in paymentLink through the given
 * UriHandler. Its dismiss action hides the dialog by setting showPaymentDialog to false. The
 * caller owns both states, so it must set paymentLink before the dialog can be confirmed.
 */
package com.example.tik.presentation.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.res.stringResource

import com.example.tik.R

import dev.pelsatia.aida.app.shared.R as AidaSharedR
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ActionDialog

class PaymentDialogContent(
    private val uriHandler: UriHandler,

    private val paymentLink: MutableState<String?>,
    private val showPaymentDialog: MutableState<Boolean>,
) {
    @Composable
    fun Content() {
        ActionDialog(
            title = stringResource(id = AidaSharedR.string.shared_pay),
            description = stringResource(id = R.string.tik_payment_dialog_text),
            buttonText = stringResource(id = AidaSharedR.string.shared_pay),
            onConfirm = {
                uriHandler.openUri(paymentLink.value!!)
            },
            onDismiss = remember {
                {
                    // The remembered dismiss lambda is the same instance on every recomposition.
                    // Clearing the flag is how the caller learns to stop showing the dialog.
                    showPaymentDialog.value = false
                }
            }
        )
    }
}
