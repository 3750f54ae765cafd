/*
 * Renders a filled Material 3 button with 4dp corners whose label can be preceded by an animated
 * loading indicator. One flag, isLoading, both disables the button and shows the indicator, so
 * callers change only that flag.
 */
package dev.pelsatia.aida.app.shared.presentation.component.buttons

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

/**
 * The default modifier fills the width. Passing any other modifier replaces it, so a caller who
 * wants full width plus extra modifiers must chain fillMaxWidth themselves.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier.fillMaxWidth(),
    text: String = "Sample",
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit = {},
) {
    // While loading, the button is forced into the disabled state, so onClick cannot fire again
    // mid-operation and the disabled colours apply. For example, enabled=true with isLoading=true
    // gives a disabled button.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled && !isLoading,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            disabledContainerColor = Colors.disableButton,
            disabledContentColor = Colors.disableButtonTextColor,
        )
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When isLoading flips, the indicator animates in and out, and its size animates too,
            // so the label slides over as it appears.
            AnimatedVisibility(
                visible = isLoading,
            ) {
                Loading(
                    modifier = Modifier.size(20.dp),
                    tint = Color.White,
                )
            }
            // The 5dp gap stays even when the indicator is hidden, so the label sits slightly
            // right of the button's centre.
            Spacer(Modifier.width(5.dp))
            Text(
                text = text,
                style = Fonts.Styles.regular,
            )
        }
    }
}
