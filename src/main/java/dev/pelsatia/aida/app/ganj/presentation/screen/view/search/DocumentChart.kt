/*
 * Renders a titled line chart inside a white, elevated card. A column stacks the title text above
 * a chart that LineChartVico builds from the given entries. The caller's modifier is applied only
 * to the card, so inner padding and alignment stay fixed.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.ganj.presentation.screen.view.chart.LineChartEntry
import dev.pelsatia.aida.app.ganj.presentation.screen.view.chart.LineChartVico
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

@Composable
fun DocumentLineChart(
    modifier: Modifier = Modifier,
    title: String,
    data: List<LineChartEntry>
) {
    // The container colour is set to white explicitly instead of coming from the theme, and the
    // 4dp elevation adds a shadow.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Column(
            modifier = Modifier.padding(6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Full width plus end alignment pushes the title to the end edge. Its 6dp end padding
            // adds to the column's 6dp, putting it 12dp from the card edge.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 6.dp),
                text = title,
                textAlign = TextAlign.End,
                style = Fonts.Styles.body
            )
            // Entries are passed on unchanged, so ordering and empty lists are left to
            // LineChartVico.
            LineChartVico(lineChartEntries = data)
        }
    }
}
