package dev.pelsatia.aida.app.shared.presentation.component.buttons

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The small spinner the buttons show beside their label while they are loading.
 */
@Composable
fun Loading(modifier: Modifier = Modifier, tint: Color) {
    CircularProgressIndicator(modifier = modifier, color = tint, strokeWidth = 2.dp)
}
