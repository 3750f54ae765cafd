/*
 * Draws a menu icon button at the top end of a full-width row and passes taps to the given
 * callback, which does nothing by default.
 */
package dev.pelsatia.aida.app.shared.presentation.component.buttons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import dev.pelsatia.aida.app.shared.R

@Composable
fun DrawerMenuButton(
    onClickListener: () -> Unit = {}
) {
    // Filling the width lets TopEnd push the button to the far edge; a wrapping box would leave
    // alignment with no effect.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopEnd
    ) {
        IconButton(onClick = onClickListener) {
            // The localized content description lets screen readers announce the button.
            Icon(
                painter = painterResource(R.drawable.ic_menu),
                contentDescription = stringResource(id = R.string.shared_drawer_menu))
        }
    }
}
