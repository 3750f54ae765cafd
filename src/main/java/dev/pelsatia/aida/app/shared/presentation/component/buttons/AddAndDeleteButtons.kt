/*
 * Lays out a full-width row with an "add" text action at the start and an optional "delete" text
 * action pushed to the far end by SpaceBetween. Both click lambdas default to no-ops, so the row
 * can be shown before any handler is wired.
 */
package dev.pelsatia.aida.app.shared.presentation.component.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable as rippleClickable
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldErrorLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors

@Composable
fun AddAndDeleteButtons(
    onAddClick: () -> Unit = { },
    onDeleteClick: () -> Unit = { },
    showDelete: Boolean = true,
    isAddEnabled: Boolean = true
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Add uses the foundation clickable with the enabled flag, so when isAddEnabled is false
        // taps are ignored and the label turns caption gray instead of blue.
        Text(
            text = stringResource(R.string.shared_add),
            modifier = Modifier.clickable(onClick = onAddClick, enabled = isAddEnabled), color = if (isAddEnabled) blue else Colors.captionGray
        )
        // When showDelete is false the delete label is not composed at all. When shown, it uses
        // the aliased rippleClickable helper and gets no enabled flag.
        if (showDelete) Text(
            text = stringResource(R.string.shared_delete),
            modifier = Modifier.rippleClickable(onClick = onDeleteClick),
            color = textFieldErrorLabelColor
        )
    }
}
