/*
 * Holds the composable lambda behind LoadingIcon. The lambda forwards its AnimatedVisibilityScope
 * to ComposableSingletonsPaymentLinkHandlerKt1, and keeping it in an object means every call
 * reuses one lambda instance.
 */
package dev.pelsatia.aida.app.shared.presentation.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
object ComposableSingletonsPaymentLinkHandlerKt {
    internal val lambda1: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            ComposableSingletonsPaymentLinkHandlerKt1.invoke(this)
        }
}

/**
 * The spinner PaymentLinkHandler shows while the payment URL loads.
 */
@Composable
fun AnimatedVisibilityScope.LoadingIcon() = ComposableSingletonsPaymentLinkHandlerKt.lambda1(this)
