/*
 * Holds one composable lambda for a RowScope slot. It draws the shared "old requests" string as
 * centered black 20sp text in the shared font family, with 5dp of vertical padding.
 */
package dev.pelsatia.aida.sabt.presentation.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

/**
 * As a RowScope extension it fits only slots that take row-scoped content. Being a top-level
 * value, the same lambda instance is reused on every composition.
 */
internal val lambda1: @Composable RowScope.() -> Unit = { Text(
        text = stringResource(R.string.shared_old_requests),
        fontSize = 20.sp,
        textAlign = TextAlign.Center,
        color = Color.Black,
        fontFamily = fontFamily,
        modifier = Modifier.padding(horizontal = 0.dp, vertical = 5.dp)
) }
