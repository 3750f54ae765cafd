package dev.pelsatia.aida.sabt.presentation.screen.view.thesis

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An indeterminate progress line across the form, shown while an article is being read.
 */
@Composable
fun LineProgressAnimation(modifier: Modifier) {
    LinearProgressIndicator(modifier = modifier.fillMaxWidth())
}
