/*
 * Draws a horizontal bar chart in a white card. BarChartCount adds a right-aligned heading and
 * passes five grid steps and two translucent colours to BarChart. BarChart sets one grid step from
 * the first entry's count. It then draws the row titles left of the canvas, the alternating bars
 * with row separators, the grid lines with value labels beneath, and a border last.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.chart

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.ceil
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.screen.view.filter.cleanString
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily

@Composable
fun BarChartCount(text: String, values: List<BarChartEntry>) {
    // horizontalPadding spaces the card from the top, start and end, and keeps the heading off the
    // right edge.
    val horizontalPadding = 24
    val verticalPadding = 12

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = horizontalPadding.dp)
            .padding(start = horizontalPadding.dp)
            .padding(end = horizontalPadding.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 12.dp),
    ) {
        Column(
            modifier = Modifier
                .padding(top = verticalPadding.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = horizontalPadding.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily,
                textAlign = TextAlign.End
            )

            BarChart(
                values,
                5,
                colorResource(id = R.color.graph_bar_light_blue).copy(alpha = 0.4f),
                colorResource(id = R.color.graph_bar_dark_blue).copy(alpha = 0.4f)
            )
        }
    }
}

@Composable
fun BarChart(
    itemList: List<BarChartEntry>,
    gridCount: Int,
    barColor: Color,
    altBarColor: Color
) {

    // Value represented by one grid step, derived from the first entry
    val stepValue = if (itemList.isNotEmpty()) {
        // With gridCount 5 and a first count of 100, ceil(100 / 4) = 25, so labels run 0 to 125
        // and 100 sits on the fourth grid line; a count of 0 still gives a step of 1.
        ceil(itemList[0].count.toDouble() / (gridCount - 1)).toInt().coerceAtLeast(1)
    } else 1000

    val padding = 24
    val height = 175

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height.dp)
            .padding(padding.dp),
        contentAlignment = Alignment.CenterEnd,
    ) {
        // Placed at CenterEnd, the canvas fills the right three quarters of the box, leaving the
        // left quarter for titles drawn at negative x.
        Canvas(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth(0.75f)
        ) {

            // Rows share the canvas height evenly; with no items the loops below draw nothing.
            val barHeight = size.height / itemList.size
            itemList.forEachIndexed { index, it ->
                drawContext.canvas.nativeCanvas.apply {
                    val itemTitlePaint = Paint().apply {
                        color = android.graphics.Color.BLACK
                        textSize = 10.sp.toPx()
                        textAlign = Paint.Align.RIGHT
                    }
                    // Right alignment at x = -8 ends each title just left of the canvas. Half the
                    // text size added to the row centre lowers the baseline to roughly centre the
                    // text.
                    drawText(
                        cleanString(it.title),
                        -8f,
                        barHeight * (index + 0.5f) + itemTitlePaint.textSize / 2,
                        itemTitlePaint
                    )
                }
            }

            itemList.forEachIndexed { indx, item ->
                val data =
                    item.count / (gridCount * stepValue) * size.width.dp.toPx()
                val top = barHeight * indx
                // The dp-to-pixel factor in data and in this divisor cancels. barWidth is
                // therefore the count's share of gridCount * stepValue times the canvas width.
                val barWidth = size.width * (data / size.width.dp.toPx())

                drawRect(
                    if (indx % 2 == 0) barColor else altBarColor,
                    topLeft = Offset(0f, top),
                    size = Size(barWidth, barHeight)
                )
                // Hairline along each row's top edge; the border supplies the last bottom edge.
                drawLine(
                    Color.Gray,
                    Offset(0f, top),
                    Offset(size.width, top), strokeWidth = 0f
                )
            }

            // The range is inclusive, so gridCount + 1 lines are drawn and the last falls on x =
            // size.width.
            for (i in 0..gridCount) {
                val x = size.width * i / gridCount

                drawLine(Color.Gray, Offset(x, 0f), Offset(x, size.height), strokeWidth = 0f)

                drawContext.canvas.nativeCanvas.apply {
                    val textPaint = Paint().apply {
                        color = android.graphics.Color.GRAY
                        textSize = 10.sp.toPx()
                        textAlign = Paint.Align.CENTER
                    }
                    // Labels sit one text height below the canvas, inside the box's padding.
                    drawText((i * stepValue).toString(), x, size.height + textPaint.textSize, textPaint)
                }
            }

            // Drawn after the bars and grid so the 2 px outline lies on top of them.
            drawRect(
                Color.Gray,
                topLeft = Offset(1f, 1f),
                size = Size(size.width - 1, size.height - 1),
                style = Stroke(2f)
            )
        }
    }
}

@Preview
@Composable
fun PreviewBarChart() {
    // An empty list falls back to a step of 1000, so only labels 0 to 5000 appear.
    BarChartCount(stringResource(R.string.shomar_dar_mozoo), listOf())
}
