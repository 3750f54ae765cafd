package dev.pelsatia.aida.app.dashboard.presentation.screen.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.labelColor

// Icon that opens a request item's dropdown menu
internal val lambda_1: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_dots), "dropdown menu", tint = labelColor);
}
