/*
 * Shows a circular progress spinner centred in a box that fills all the space its parent gives it,
 * drawn in the theme colour unless a colour is passed.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import dev.pelsatia.aida.app.shared.presentation.theme2.Colors

@Composable
fun SimpleCircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Colors.irandocMaterial
){
    // The box always uses a fresh Modifier, so the caller's modifier reaches only the spinner,
    // never the centring box.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ){
        CircularProgressIndicator(
            modifier = modifier,
            color = color
        )

    }
}
