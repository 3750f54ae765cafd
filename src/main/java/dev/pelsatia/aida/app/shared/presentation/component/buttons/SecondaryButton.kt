/*
 * Renders the outlined counterpart of the primary button: a white container with
 * Colors.irandocMaterial text and a 1dp border in that colour, plus the same optional animated
 * loading indicator before the label. Setting isLoading both disables the button and reveals the
 * indicator.
 */
package dev.pelsatia.aida.app.shared.presentation.component.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String = "Sample",
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // Loading forces the disabled state, which blocks repeat clicks. It also swaps the white
    // container for Colors.disableButton, so the white-tinted indicator is drawn on that colour
    // rather than on white.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.White,
            contentColor = Colors.irandocMaterial,
            disabledContainerColor = Colors.disableButton,
            disabledContentColor = Colors.disableButtonTextColor,
        ),
        border = BorderStroke(1.dp, Colors.irandocMaterial)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The indicator's size animates, so the label shifts sideways as loading starts or
            // stops.
            AnimatedVisibility(
                visible = isLoading,
            ) {
                Loading(
                    modifier = Modifier.size(20.dp),
                    tint = Color.White,
                )
            }
            // The gap is always present, so the label stays 5dp from where it would otherwise
            // start.
            Spacer(Modifier.width(5.dp))
            Text(
                text = text,
                style = Fonts.Styles.regular,
            )
        }
    }
}
