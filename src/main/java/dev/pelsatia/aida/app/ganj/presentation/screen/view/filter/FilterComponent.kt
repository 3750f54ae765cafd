/*
 * Draws a horizontal strip of filter chips, one per facet option, in one of two modes chosen by
 * FilterOptions. In normal mode each FilterOptionsItem toggles its option's selected flag and
 * mirrors it in local Compose state so the border and close icon update. In search mode each
 * SearchableFilterOptionsItem shows an option already held in the CompleteLimitation, and tapping
 * it unmarks the matching entry in facetOptions and removes it from the limitation's list.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.filter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.domain.model.CompleteLimitation
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.FacetOption

@Composable
fun FilterOptions(
    facetOptions: List<FacetOption>,
    limitation: CompleteLimitation?,
    isSearchField: Boolean
) {
    // With reverseLayout the first item is placed at the end edge and later items follow toward
    // the start.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        reverseLayout = true,
        horizontalArrangement = Arrangement.End
    ) {
        // A null limitation, or one with a null list, gives an empty list here, so search mode
        // then shows no chips.
        if (isSearchField) {
            // Search mode shows the options already picked in the limitation
            val options = limitation?.facetOptionList ?: arrayListOf()
            items(options.size) {
                SearchableFilterOptionsItem(facetOptions, limitation, options[it])
            }
        } else {
            items(facetOptions.size) {
                FilterOptionsItem(facetOptions[it])
            }
        }
    }
}

@Composable
fun FilterOptionsItem(facetOption: FacetOption) {
    // The state is seeded once from the model field and is what this card reads for its border and
    // close icon, so every handler below changes both values together to keep them in step.
    val selected = remember { mutableStateOf(facetOption.selected) }
    val cardColors = CardDefaults.cardColors(MaterialTheme.colorScheme.surface)
    val cardBorders = if (selected.value)
        BorderStroke(1.dp, color = Colors.orange)
    else BorderStroke(1.dp, color = Colors.wireframeMostDark)
    OutlinedCard(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.padding)),
        shape = RoundedCornerShape(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.padding_12)),
        colors = cardColors,
        border = cardBorders
    ) {
        Row(
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.padding))
                .padding(end = dimensionResource(id = R.dimen.padding))
                .padding(top = dimensionResource(id = R.dimen.padding))
                .padding(bottom = dimensionResource(id = R.dimen.padding))
                .clickable {
                    // Row tap toggles: a selected chip becomes unselected and the reverse.
                    facetOption.selected = !facetOption.selected
                    selected.value = !selected.value
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is the cleaned title, or an empty string when the title is null, then a
            // dash, then the count as an Int run through toPersian; for a title "Red" and a count
            // of 12 this is "Red-" followed by toPersian("12").
            Text(
                text = cleanString(
                    facetOption.title
                        ?: "",
                ) + '-' + toPersian(facetOption.count.toInt().toString()),
                style = Fonts.Styles.caption,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .padding(end = 4.dp)
            )
            // The close icon appears only while the chip is selected.
            if (selected.value) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .padding(end = 4.dp)

                ) {
                    // The icon's own clickable takes taps on the icon ahead of the enclosing row,
                    // so it always clears the selection instead of toggling it.
                    Icon(
                        Icons.Default.Close,
                        null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen.filter_screen_icon_size))
                            .clickable {
                                facetOption.selected = false
                                selected.value = false
                            },
                        tint = Colors.wireframeMostDark,
                    )
                }
            }
        }
    }
}

/**
 * Removes a picked option from the search selection. It clears the selected flag on the first
 * entry in facetOptions whose value equals this option's value, and takes this option out of the
 * limitation's list; the row and the close icon both do the same thing.
 */
@Composable
fun SearchableFilterOptionsItem(facetOptions: List<FacetOption>,completeLimitation: CompleteLimitation?, facetOptionState: FacetOption) {
    val cardColors = CardDefaults.cardColors(MaterialTheme.colorScheme.surface)
    // The border is always orange because each chip shown here comes from the selected list.
    val cardBorders = BorderStroke(1.dp, color = Colors.orange)
    OutlinedCard(
        modifier = Modifier.padding(dimensionResource(id = R.dimen.padding)),
        shape = RoundedCornerShape(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.padding_24)),
        colors = cardColors,
        border = cardBorders
    ) {

        Row(
            modifier = Modifier
                .padding(start = dimensionResource(id = R.dimen.padding))
                .padding(end = dimensionResource(id = R.dimen.padding))
                .padding(top = dimensionResource(id = R.dimen.padding))
                .padding(bottom = dimensionResource(id = R.dimen.padding))
                .clickable {
                    // Matching is done by value and not by identity, so an entry is unmarked even
                    // when facetOptionState is a separate copy; if no entry matches, find returns
                    // null and nothing is unmarked.
                    facetOptions.find {
                        it.value == facetOptionState.value
                    }.also {
                        it?.selected = false
                    }
                    // remove takes out the first element equal to facetOptionState, and does
                    // nothing when the limitation or its list is null.
                    completeLimitation?.facetOptionList?.remove(facetOptionState)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title falls back to the option's value and then to an empty string; the count is
            // appended as Int digits without going through toPersian, and the label is held to a
            // single line.
            Text(
                text = cleanString(facetOptionState.title ?: facetOptionState.value ?: "")+ '-' + facetOptionState.count.toInt(),
                style = Fonts.Styles.caption,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .padding(end = 4.dp),
                maxLines = 1,
            )
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .padding(start = 4.dp)
                    .padding(end = 4.dp)

            ) {
                Icon(
                    Icons.Default.Close,
                    null,
                    modifier = Modifier
                        .size(dimensionResource(id = R.dimen.filter_screen_icon_size))
                        .clickable {
                            // Same removal as the row tap, so tapping either the chip or its icon
                            // gives the same result.
                            facetOptions.find {
                                it.value == facetOptionState.value
                            }.also {
                                it?.selected = false
                            }
                           completeLimitation?.facetOptionList?.remove(facetOptionState)
                        },
                    tint = Colors.wireframeMostDark
                )
            }

        }
    }
}
