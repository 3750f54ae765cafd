/*
 * Draws the app's top bar as one 60dp row with a menu button on the left, a blue-tinted logo in
 * the middle and a certificate image on the right. The caller supplies only onNavigationIconClick,
 * which reacts to taps on the menu icon.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.blue

/**
 * AppBar of this app.
 */
@Composable
fun AppBar(onNavigationIconClick: () -> Unit) {
    // SpaceBetween pushes the first and last items to the row's edges and leaves the logo centred.
    // Top alignment with only top padding keeps the items 10dp below the bar's upper edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(start = 10.dp, top = 10.dp, end = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        IconButton(onClick = {}) {
            // The caller's callback is attached through the icon's own clickable modifier, so taps
            // reach onNavigationIconClick from the icon itself.
            Icon(
                painter = painterResource(R.drawable.ic_menu),
                contentDescription = stringResource(R.string.shared_drawer_menu),
                modifier = Modifier.clickable(onClick = onNavigationIconClick)
            )
        }

        // The logo is drawn as an Icon rather than an Image, so the tint recolours the drawable
        // blue.
        Icon(
            painter = painterResource(R.drawable.irandoc_logo),
            contentDescription = stringResource(R.string.shared_irandoc_logo),
            tint = blue
        )

        IconButton(onClick = {}) {
            Image(
                painter = painterResource(R.drawable.ic_certificate),
                contentDescription = stringResource(R.string.shared_certificate)
            )
        }
    }
}
