/*
 * Shows a generic bottom-anchored option picker whose visibility lives in a caller-owned
 * MutableState<Boolean>. OptionDialog composes only while that state is true. It draws a header
 * row with a close icon and the title, then one DialogItemText row for each option pair. Picking a
 * row clears the state and passes the row's value to onConfirmation. Dismissing the dialog or
 * tapping the close icon only clears the state, so no value is reported.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.shared

import android.view.Gravity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

/**
 * Each option pair holds a value first and its label second, and the row whose value equals
 * selectedOption is highlighted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun <T> OptionDialog(
    title: String,
    selectedOption: T,
    options: List<Pair<T, String>>,
    show: MutableState<Boolean>,
    onConfirmation: (T) -> Unit = {},
) {
    // Every close path sets show.value to false, and the dialog then leaves composition on the
    // next recomposition.
    if (show.value) {
        // usePlatformDefaultWidth = false lets fillMaxWidth span the full screen width instead of
        // the platform's narrower default dialog width.
        BasicAlertDialog(
            onDismissRequest = { show.value = false },
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // The content view's parent is cast to DialogWindowProvider to reach the dialog's
            // Window, and the gravity is set again on each recomposition of this content.
            val view = LocalView.current
            // Anchor the dialog window to the bottom of the screen
            (view.parent as DialogWindowProvider).window.setGravity(Gravity.BOTTOM)
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
            ) {
                // Alignment.End and the end-aligned text below push the title and every option
                // label to the end edge, while the padding mixes a shared-module dimension with
                // this module's own.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(
                            horizontal = dimensionResource(dev.pelsatia.aida.app.shared.R.dimen.padding_24),
                            vertical = dimensionResource(R.dimen.padding)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    // With Arrangement.Start the close icon sits at the start edge, and the
                    // full-width title takes the remaining space, aligned to the end.
                    Row(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // The interaction source is remembered so the ripple state survives
                        // recomposition.
                        val interactionSource = remember { MutableInteractionSource() }
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null,
                            modifier = Modifier.clickable(
                                interactionSource = interactionSource,
                                indication = ripple(color = colorResource(R.color.graph_bar_light_blue))
                            ) {
                                // Closing through the icon skips onConfirmation, the same as an
                                // outside dismiss.
                                show.value = false
                            }
                        )

                        Text(
                            text = title,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.End,
                            style = Fonts.Styles.body,
                        )
                    }

                    // Equality with == decides the highlight, so duplicate values all highlight:
                    // for options [(1,"A"), (1,"B")] with selectedOption 1, both rows turn blue.
                    options.forEach { item ->
                        DialogItemText<T>(item.second, item.first == selectedOption) {
                            // The dialog is hidden first, then the callback receives the row's
                            // value, such as 1 for (1,"A").
                            show.value = false
                            onConfirmation(item.first)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one full-width clickable option row with an end-aligned label that is blue when selected
 * and black otherwise.
 */
@Composable
fun <T> DialogItemText(title: String, selected: Boolean, onClick: () -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(color = colorResource(R.color.graph_bar_light_blue))
            ) {
                onClick()
            },
        contentAlignment = Alignment.CenterEnd
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            color = if (selected) blue else Color.Black,
            textAlign = TextAlign.End,
            style = Fonts.Styles.subtitle2
        )
    }
}
