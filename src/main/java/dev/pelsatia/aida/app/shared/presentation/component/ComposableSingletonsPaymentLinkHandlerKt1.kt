/*
 * Draws the payment handler's spinner, which has the same size, stroke and color as the download
 * handler's. It is invoked through lambda1 in ComposableSingletonsPaymentLinkHandlerKt, which
 * backs LoadingIcon.
 */
package dev.pelsatia.aida.app.shared.presentation.component

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors

// Small progress indicator shown inside the payment link handler's AnimatedVisibility.
@Suppress("ktlint:standard:class-naming")
internal object ComposableSingletonsPaymentLinkHandlerKt1 {
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Because the 5dp padding comes after the 20dp width and height, the footprint stays 20dp
        // and the ring fits a 10dp square inside it.
        CircularProgressIndicator(
            modifier =
                Modifier
                    .width(20.dp)
                    .height(20.dp)
                    .padding(5.dp),
            color = Colors.irandocMaterial,
            strokeWidth = 2.dp
        )
    }
}
