/*
 * Shows a full-width white row holding a half-size switch and a title, backed by an on/off flag
 * that the caller owns and passes in as MutableState. Tapping the row or the title can only turn
 * the filter on, while the switch turns it either way. Turning it off through the switch also sets
 * selected to false on every given FacetOption. While the flag is true, FilterOptions is composed
 * under the row with the same option list.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.FacetOption

@Composable
fun SwitchableFilter(
    facetOptions: List<FacetOption>,
    title: String,
    isActive: MutableState<Boolean>
) {
    // Row taps only ever set the flag to true, so tapping an active filter's row leaves it active;
    // only the switch turns it off.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .clickable { isActive.value = true },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Switch(
            checked = isActive.value,
            onCheckedChange = {
                isActive.value = it
                // Turning the filter off clears every option it held
                if (!isActive.value) {
                    for (item in facetOptions) {
                        // The flag is written directly on the caller's FacetOption objects, so
                        // switching back on shows every option unselected.
                        item.selected = false
                    }
                }
            },
            modifier = Modifier.scale(0.5f),
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = Colors.green,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = Colors.textField,
            ),
        )
        // The right-hand padding keeps the title clear of the row's edge, and its own click
        // handler repeats the row's turn-on-only behaviour.
        Text(
            text = title,
            style = Fonts.Styles.body,
            modifier = Modifier
                .padding(0.dp, 0.dp, dimensionResource(R.dimen.padding), 0.dp)
                .clickable { isActive.value = true }
        )
    }
    // Because this sits outside the Row, the options appear beneath it and leave the composition
    // as soon as the flag turns false.
    if (isActive.value) FilterOptions(facetOptions, null, false)
}
