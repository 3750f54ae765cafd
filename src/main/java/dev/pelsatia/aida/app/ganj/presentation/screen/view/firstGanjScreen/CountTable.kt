/*
 * Renders a scrollable five-row statistics table from a StatsResponse and, while it scrolls,
 * drives a shared header-visibility flag supplied by the caller. CountTable reads the scroll
 * direction from its own ScrollState and writes showFullHeader, then stacks one TableTitleRow and
 * five TableRow calls separated by white dividers. Each data row pairs a string-resource label
 * with two counts, which are converted to text with toPersian or replaced by an empty string when
 * null. The caller owns showFullHeader, so any composable reading it reacts to this table's
 * scrolling.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.firstGanjScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.screen.scrollingState
import dev.pelsatia.aida.app.ganj.presentation.screen.view.search.ScrollStateEnum
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.theme2.IrandocTheme
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.StatsResponse

@Composable
fun CountTable(
    statsResponse: StatsResponse,
    showFullHeader: MutableState<Boolean>,
) {
    // The same ScrollState feeds both the verticalScroll modifier below and the header logic, so
    // the direction and bottom checks describe this table's own scrolling.
    val scrollState = rememberScrollState()

    // derivedStateOf makes readers recompose only when the comparison flips between true and
    // false, not on every pixel of scroll offset.
    val isAtBottom by remember {
        derivedStateOf { scrollState.value == scrollState.maxValue }
    }

    // The header follows the scroll direction until the end of the table is reached
    if (!isAtBottom) {
        val isScrollingUp = scrollState.scrollingState()
        // UP shows the full header and DOWN hides it, while NOT_SCROLLING writes back the current
        // value, so the header keeps whatever the last movement chose.
        showFullHeader.value = when (isScrollingUp) {
            ScrollStateEnum.UP -> true
            ScrollStateEnum.DOWN -> false
            ScrollStateEnum.NOT_SCROLLING -> showFullHeader.value
        }
    }
    // IntrinsicSize.Max sizes the column to its widest child, so every row gets the same width and
    // each row's fillMaxWidth label cell stretches to that shared edge.
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .padding(dimensionResource(R.dimen.top_table))
            .background(Color.White)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header's column2Title sits on orange and its column3Title on blue, matching the
        // light_orange and light_blue data cells beneath them.
        TableTitleRow(
            stringResource(R.string.hame),
            stringResource(R.string.tamam_matn),
            modifier = Modifier
        )
        HorizontalDivider(color = Color.White)

        // Each row passes the label, then the total count shown in the orange cell, then the
        // full-text count shown in the blue cell; a null count yields an empty cell rather than
        // the text "null".
        TableRow(
            stringResource(R.string.ganjine_ha),
            statsResponse.allDocumentsCount?.toString()?.toPersian() ?: "",
            statsResponse.allFulltextDocumentsCount?.toString()?.toPersian() ?: "",
            modifier = Modifier
        )
        HorizontalDivider(color = Color.White)

        TableRow(
            stringResource(R.string.shmar_payaname_arshad),
            statsResponse.allMastersThesesCount?.toString()?.toPersian() ?: "",
            statsResponse.mastersFulltextThesesCount?.toString()?.toPersian() ?: "",
            modifier = Modifier
        )
        HorizontalDivider(color = Color.White)

        TableRow(
            stringResource(R.string.shomar_pishnahad_payaname_arshad),
            statsResponse.allMastersThesisProposalsCount?.toString()?.toPersian() ?: "",
            statsResponse.mastersFulltextThesisProposalsCount?.toString()?.toPersian() ?: "",
            modifier = Modifier
        )
        HorizontalDivider(color = Color.White)

        TableRow(
            stringResource(R.string.shomar_resale_doctora),
            statsResponse.allPhdDissertationsCount?.toString()?.toPersian() ?: "",
            statsResponse.phdFulltextDissertationsCount?.toString()?.toPersian() ?: "",
            modifier = Modifier
        )
        HorizontalDivider(color = Color.White)

        TableRow(
            stringResource(R.string.shomar_pishnahad_resale_doctora),
            statsResponse.allPhdDissertationProposalsCount?.toString()?.toPersian() ?: "",
            statsResponse.phdFulltextDissertationProposalsCount?.toString()?.toPersian() ?: "",
            modifier = Modifier
        )
    }
}

/**
 * Draws one data row: column3Title and column2Title in fixed 100dp centered cells, followed by
 * column1Title in a cell that fills the remaining width with end-aligned, padded text.
 */
@Composable
fun TableRow(
    column1Title: String,
    column2Title: String,
    column3Title: String,
    modifier: Modifier,
) {
    // Fixing the row height to its tallest child lets every fillMaxHeight cell match it, so a
    // label that wraps onto two lines also stretches both 100dp count cells.
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(100.dp)
                .background(color = colorResource(R.color.light_blue)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = column3Title, textAlign = TextAlign.Center,
                style = Fonts.Styles.caption,
            )
        }
        // Constrained to 1dp wide, the divider occupies a thin white slot between adjacent cells.
        HorizontalDivider(modifier = Modifier.width(1.dp), color = Color.White)
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(100.dp)
                .background(color = colorResource(R.color.light_orange)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = column2Title, textAlign = TextAlign.Center,
                style = Fonts.Styles.caption,
            )
        }
        HorizontalDivider(modifier = Modifier.width(1.dp), color = Color.White)
        // Because it comes last and uses fillMaxWidth, this cell takes whatever width the two
        // 100dp cells and the two 1dp slots leave within the column.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(color = colorResource(R.color.light_blue)),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = column1Title, textAlign = TextAlign.End,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(6.dp),
                style = Fonts.Styles.caption,
            )
        }
    }
}

/**
 * Draws the header strip with the same cell widths as TableRow, so its coloured titles line up
 * above the matching data columns; its cells have no fillMaxHeight and size only to their own
 * text.
 */
@Composable
fun TableTitleRow(
    column2Title: String,
    column3Title: String,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .width(100.dp)
                .background(color = colorResource(R.color.blue)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = column3Title,
                color = Color.White,
                style = Fonts.Styles.caption,
            )
        }
        HorizontalDivider(modifier = Modifier.width(1.dp), color = Color.White)
        Box(
            modifier = Modifier
                .width(100.dp)
                .background(color = colorResource(R.color.orange)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = column2Title,
                color = Color.White,
                style = Fonts.Styles.caption,
            )
        }
        HorizontalDivider(modifier = Modifier.width(1.dp), color = Color.White)
        // This empty white cell spans the width of the label column and leaves blank space above
        // the row labels.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = Color.White),
            contentAlignment = Alignment.Center
        ) {
        }
    }
}

/**
 * Previews the table inside IrandocTheme with a default-constructed StatsResponse; any count left
 * null there shows as an empty cell.
 */
@Preview
@Composable
fun PreviewCountTable() {
    IrandocTheme("Light") {
        Box(
            contentAlignment = Alignment.TopCenter
        ) {

            // Remembering the state keeps the header flag stable across preview recompositions
            // instead of resetting it to true on each one.
            CountTable(StatsResponse(), remember { mutableStateOf(true) })
        }
    }
}
