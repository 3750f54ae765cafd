/*
 * Renders a titled white card that holds a Vico chart of counts by index. LineChartCard lays out
 * the padded, elevated card and a bold, end-aligned title. It then passes its entries unchanged to
 * LineChartVico. LineChartVico turns each LineChartEntry into a Vico entry and draws them with
 * start and bottom axes. PreviewLineChart feeds the card an empty remembered list.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.chart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.patrykandpatrick.vico.compose.axis.horizontal.rememberBottomAxis
import com.patrykandpatrick.vico.compose.axis.vertical.rememberStartAxis
import com.patrykandpatrick.vico.compose.chart.Chart
import com.patrykandpatrick.vico.core.axis.formatter.DecimalFormatAxisValueFormatter
import com.patrykandpatrick.vico.core.entry.entryModelOf
import com.patrykandpatrick.vico.core.entry.entryOf
import com.patrykandpatrick.vico.compose.chart.column.columnChart
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

@Composable
fun LineChartCard(modifier: Modifier = Modifier, title: String, lineChartEntries: List<LineChartEntry>) {
    // The three padding calls inset the card 24dp at the top, start and end and leave no bottom
    // inset, so cards stacked in a column touch only through their top gaps.
    Card(modifier
        .fillMaxWidth()
        .padding(
            top = 24.dp
        )
        .padding(
            start = 24.dp
        )
        .padding(
            end = 24.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 12.dp
        )
    ) {
        // The 12dp top padding keeps the title off the card edge, and the title's own 24dp end
        // padding matches the card's side inset.
        Column(modifier = Modifier.padding(top = 12.dp)) {
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        end = 24.dp
                    ),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                textAlign = TextAlign.End
            )
            LineChartVico(lineChartEntries = lineChartEntries)
        }
    }
}

@Composable
fun LineChartVico(lineChartEntries: List<LineChartEntry>) {
    // Entries are drawn as columns, one bar per entry, in the current chart style.
    val columnChart = columnChart()
    // The model is rebuilt from the list on every recomposition, with x as the entry's index and y
    // as its count: an entry with index 3 and count 7 draws a bar of height 7 at x = 3. The "#"
    // pattern prints start-axis labels without a fractional part.
    Chart(
        chart = columnChart,
        model = entryModelOf(lineChartEntries.map { entryOf(it.index, it.count) }),
        startAxis = rememberStartAxis(
            valueFormatter = DecimalFormatAxisValueFormatter("#")
        ),
        bottomAxis = rememberBottomAxis()
    )
}

@Composable
fun PreviewLineChart() {
    // A remembered, empty state list makes the card show only its title over an empty chart, and
    // adding entries to the list would recompose the card.
    val lineChartEntries = remember { mutableStateListOf<LineChartEntry>() }
    LineChartCard(
        title = "شمار در سال",
        lineChartEntries = lineChartEntries
    )
}
