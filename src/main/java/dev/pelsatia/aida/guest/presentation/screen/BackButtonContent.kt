/*
 * Draws a back icon button that fills its space in a column and, when enabled, steps the shared
 * page index back by one through BackButtonClick.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.NavigateBefore
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun ColumnScope.backButtonContent(
    page: MutableIntState, enabled: MutableState<Boolean>
) = with(receiver = this@backButtonContent) {
    // The click handler is remembered, so the same BackButtonClick object survives recomposition,
    // while enabled is read again on each recomposition.
    IconButton(
        onClick = remember { BackButtonClick(page = page) },
        modifier = Modifier.fillMaxSize(fraction = 1F),
        enabled = enabled.value
    ) {
        Icon(imageVector = Icons.AutoMirrored.Rounded.NavigateBefore, contentDescription = "Back")
    }
}
