package dev.pelsatia.aida.sabt.presentation.screen.view.thesis

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors

/**
 * A full-width running bar shown while a form step is loading.
 */
@Composable
fun LineProgressAnimation(modifier: Modifier) {
    LinearProgressIndicator(modifier = modifier.fillMaxWidth(), color = Colors.irandocMaterial)
}
