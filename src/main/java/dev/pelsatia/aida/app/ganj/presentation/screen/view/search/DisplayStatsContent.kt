/*
 * Renders a document's statistics section: a grade line and an explanatory caption, then four
 * titled line charts stacked top to bottom for views, choices in search, sample downloads and
 * full-text downloads. Each LineChartEntry list goes unchanged to its own DocumentLineChart. The
 * charts sit in a nested column forced to left-to-right layout, while the heading texts keep the
 * surrounding layout direction.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.screen.view.chart.LineChartEntry
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

/**
 * Holds no state of its own; the grade and the four lists are all supplied by the caller.
 */
@Composable
internal fun DisplayStatsContent(
    documentGrade: Int?,
    visitDetails: List<LineChartEntry>,
    chooseInSearch: List<LineChartEntry>,
    downloadSampleCount: List<LineChartEntry>,
    downloadFullTextCount: List<LineChartEntry>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(SharedR.dimen.padding_24)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null grade is passed to the format string as an empty string, so the label still
        // appears with its value left blank instead of the text "null".
        Text(
            text = stringResource(R.string.document_grade, documentGrade ?: ""),
            style = Fonts.Styles.body
        )
        Text(
            text = stringResource(R.string.stats_explaination),
            style = Fonts.Styles.caption
        )
        // Same 12 spacing used between every chart below, keeping the gaps uniform.
        Spacer(Modifier.height(dimensionResource(SharedR.dimen.padding_12)))
        // Charts are always laid out left-to-right, whatever the app's layout direction.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // The inner column centres the charts horizontally, while the outer column keeps the
            // texts start-aligned.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each chart gets a fixed 160.dp height, so the section's total height does not
                // depend on how many entries a list holds.
                DocumentLineChart(
                    modifier = Modifier.height(160.dp),
                    title = stringResource(R.string.view_count),
                    data = visitDetails
                )
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.padding_12)))
                DocumentLineChart(
                    modifier = Modifier.height(160.dp),
                    title = stringResource(R.string.choose_count),
                    data = chooseInSearch
                )
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.padding_12)))
                DocumentLineChart(
                    modifier = Modifier.height(160.dp),
                    title = stringResource(R.string.download_sample_count),
                    data = downloadSampleCount
                )
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.padding_12)))
                DocumentLineChart(
                    modifier = Modifier.height(160.dp),
                    title = stringResource(R.string.download_full_text_count),
                    data = downloadFullTextCount
                )
                // A spacer also follows the last chart, leaving room before whatever is placed
                // below this section.
                Spacer(Modifier.height(dimensionResource(SharedR.dimen.padding_12)))
            }
        }
    }
}
