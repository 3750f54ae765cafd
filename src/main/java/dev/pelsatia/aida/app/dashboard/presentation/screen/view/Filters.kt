/*
 * Draws a request-source filter bar: a horizontally scrolling, right-to-left row of bordered chips
 * between two thin gray dividers. RequestFilters builds the chip values, maps each to a label and
 * tracks which one is selected, while FilterItem draws one chip and reports its clicks. A click
 * first updates the local selection, then passes the chip's raw source value to the caller's
 * listener.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.borderColor
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme.lightGray
import dev.pelsatia.aida.app.shared.presentation.theme.orange
import dev.pelsatia.aida.requests.clients.retrofit.model.RequestDto.SourceEnum

@Composable
fun RequestFilters(filterBySource: String, onFilterClickListener: (String) -> Unit) {

    var title = ""
    // Seeded once from filterBySource because remember has no key, so a later change to that
    // argument does not move the highlight; only chip clicks change it.
    var selectedItem by remember { mutableStateOf(filterBySource) }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(
            modifier = Modifier.height(1.dp).fillMaxWidth().background(lightGray)
        )
        Spacer(modifier = Modifier.height(5.dp))
        // Under right-to-left direction, Arrangement.Start places the first chip at the right
        // edge, so the list order reads from right to left.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())
                    .padding(horizontal = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The empty string is the "all requests" entry; the caller receives it as the
                // filter value when that chip is clicked.
                val list = mutableListOf(
                    "", SourceEnum.PISHINEH.value, SourceEnum.SABT.value,
                    SourceEnum.TIK.value, SourceEnum.EDUCATION.value
                )
                list.forEach {
                    // Each enum value gets its own label; any other value, including the empty
                    // string, falls to else and gets the all-requests label.
                    title = when (it) {
                        SourceEnum.SABT.value -> stringResource(R.string.shared_sabt)
                        SourceEnum.PISHINEH.value -> stringResource(R.string.shared_pishine)
                        SourceEnum.TIK.value -> "همانندجو"
                        SourceEnum.EDUCATION.value -> "آموزش"
                        else -> "همه درخواست\u200cها"
                    }
                    // Selection compares raw values, so if filterBySource matches none of the five
                    // entries, no chip is highlighted until one is clicked.
                    FilterItem(
                        text = title,
                        selected = selectedItem == it,
                        onClickListener = remember(it, onFilterClickListener) {
                            {
                                selectedItem = it
                                onFilterClickListener(it)
                            }
                        }
                    )
                    Spacer(Modifier.width(5.dp))
                }
            }
        }
        Spacer(modifier = Modifier.height(5.dp))
        Spacer(
            modifier = Modifier.height(1.dp).fillMaxWidth().background(lightGray)
        )
    }
}

/**
 * Pill-shaped chip whose 1dp border, rounded at 15dp, is orange when selected and borderColor
 * otherwise.
 */
@Composable
fun FilterItem(text: String, selected: Boolean, onClickListener: () -> Unit) {
    val color = if (selected) orange else borderColor
    Box(
        modifier = Modifier.border(
            width = 1.dp,
            shape = RoundedCornerShape(15.dp),
            color = color
        )
            .padding(horizontal = 15.dp, vertical = 5.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier.clickable {
                onClickListener.invoke()
            },
            fontFamily = fontFamily
        )
    }
}
