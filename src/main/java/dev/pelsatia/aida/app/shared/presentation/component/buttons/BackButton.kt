/*
 * Shows a back icon button pinned to the top-end corner of a full-width box. Tapping it calls
 * onClickListener, which defaults to a no-op.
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

import dev.pelsatia.aida.app.shared.R

@Composable
fun BackButton(onClickListener: () -> Unit = {  }) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
        // The content description is a fixed English string, not a string resource.
        IconButton(onClick = onClickListener, content = {
            Icon(painter = painterResource(id = R.drawable.shared_ic_back), contentDescription = "Back icon")
        })
    }
}
