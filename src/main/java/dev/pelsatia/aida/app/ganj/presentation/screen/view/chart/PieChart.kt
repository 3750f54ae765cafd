/*
 * Shows a white card that puts a legend column next to a pie chart, both built from the same list
 * of PieChartEntry values. PieChartCount lays out PieChartInfo, which shows a title and one label
 * with a colour swatch per entry, beside PieChart, which draws one wedge per entry on a Canvas.
 * Each wedge's start comes from calculateStartAngles and its sweep from its own percentage, so
 * percentages are fractions of one and must sum to 1 for a closed circle.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

@Composable
fun PieChartCount(
    field: String,
    chartEntries: List<PieChartEntry>,
    isHollow: Boolean
) {
    // The three padding calls give 24dp on the top, start and end only; the bottom edge has none.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .padding(start = 24.dp)
            .padding(end = 24.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 12.dp
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Legend and chart get the same list, so legend row i has the colour of wedge i.
            PieChartInfo(title = field, chartItems = chartEntries)
            Spacer(modifier = Modifier.size(50.dp))
            PieChart(entries = chartEntries, isHollow = isHollow)
        }
    }
}

@Composable
fun PieChartInfo(title: String, chartItems: List<PieChartEntry>) {
    Column(
        modifier = Modifier
            .width(150.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier
                .width(150.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            textAlign = TextAlign.End
        )
        // One PieChartItem row per entry, in list order; an empty list leaves only the title.
        chartItems.forEach {
            PieChartItem(it.color, it.title)
        }
    }
}

@Composable
fun PieChartItem(color: Color, title: String) {
    Row(
        modifier = Modifier.padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A 140dp label plus the 10dp swatch fill the 150dp column set by PieChartInfo.
        Text(
            text = title,
            modifier = Modifier
                .width(140.dp)
                .padding(end = 4.dp),
            fontSize = 12.sp,
            fontFamily = fontFamily,
            textAlign = TextAlign.End
        )
        Box(
            modifier = Modifier
                .size(10.dp)
                .background(color),
            contentAlignment = Alignment.TopStart
        ) {

        }
    }
}

@Composable
fun PieChart(
    entries: List<PieChartEntry>,
    isHollow: Boolean
) {
    Canvas(modifier = Modifier.size(120.dp), onDraw = {
        val startingAngles = calculateStartAngles(entries)
        entries.forEachIndexed { index, entry ->
            val sweepAngle = 360f * entry.percentage
            // The sweep is 360 times the percentage, so 0.25 gives a 90 degree wedge; useCenter
            // makes it a filled wedge over the whole 120dp canvas.
            drawArc(
                color = entry.color,
                startAngle = startingAngles[index],
                sweepAngle = sweepAngle,
                useCenter = true,
                topLeft = Offset.Zero,
                size = size
            )
            // Each later wedge is drawn back to the centre, so the 35dp white hole only stays
            // visible because the circle is drawn again after every wedge, the last one included.
            if (isHollow)
                drawCircle(Color.White, radius = 35.dp.toPx())
        }
    })
}

// Start angle in degrees of each slice, from the cumulative percentages before it.
fun calculateStartAngles(entries: List<PieChartEntry>): List<Float> {
    val startingAngles = mutableListOf<Float>()
    var accumulatedPercentage = 0f
    // For percentages 0.5, 0.3 and 0.2 this gives starts of 0, 180 and 288 degrees; an empty list
    // gives an empty list.
    entries.forEach { entry ->
        startingAngles.add(accumulatedPercentage * 360f)
        accumulatedPercentage += entry.percentage
    }
    return startingAngles
}

@Preview
@Composable
fun PreviewPieChart() {
    // With an empty list the preview shows only the title and a blank canvas.
    PieChartCount(
        field = stringResource(R.string.shomar_dar_madrak),
        chartEntries = listOf(),
        isHollow = true
    )
}
