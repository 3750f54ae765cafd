/*
 * Draws a horizontal step indicator of circles on a track, with the steps running right to left,
 * and reports taps on a circle as a step number. Four layers are stacked in one centred Box, each
 * padded 30dp on both sides and 100dp tall: a thin full-width line, an animated thicker line, a
 * Canvas with circles, connector ticks and titles, and a Row of clickable icons. The Canvas and
 * the Row both place the circle at position index (from the left) using the same circle size and
 * gap. Position index stands for step titles.size - index - 1, so step 0 is the rightmost circle.
 */
package dev.pelsatia.aida.app.shared.presentation.component.flowView

import android.graphics.Paint
import android.os.Build
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.blue

/**
 * Circle position index stands for step titles.size - index - 1. currentStep gets the blue circle
 * and edit icon. Steps below selectedStep get a filled green circle and a check icon. Clicks
 * return the step number of the tapped position.
 */
@Composable
fun FlowSteps(
    currentStep: Int,
    selectedStep: Int = currentStep,
    titles: List<String>,
    onItemClickListener: (step: Int) -> Unit,
) {
    val circleSize = 25.dp
    val lineThickness = 1.dp
    val lineColor = Color(0xFF8BC34A)
    // Usable width in dp: the screen width minus the two 30dp paddings shared by every layer.
    val screenWidth = LocalConfiguration.current.screenWidthDp - (30 * 2)
    val context = LocalContext.current
    // Titles at odd indices are drawn above the track and those at even indices below, so
    // neighbouring labels sit on opposite sides.
    val oddNumbersTitle: List<String> = titles.filterIndexed { index, _ ->
        index % 2 == 1
    }
    val evenNumberTitles: List<String> = titles.filterIndexed { index, _ ->
        index % 2 == 0
    }
    // Gap between circle edges. Example: a 360dp screen gives 300dp, and with 5 titles (300 - 125)
    // / 4 = 43.75dp.
    val spacing = (screenWidth.dp - (titles.size * (circleSize))) / (titles.size - 1)
    // The line is measured from the right edge. For selectedStep 0 it covers only the step-0
    // circle. Otherwise it ends halfway into the gap after circle selectedStep - 1. With the
    // 43.75dp gap, selectedStep 2 gives 68.75 + 21.875 + 25 = 115.625dp.
    val lineWidth = when (selectedStep) {
        0 -> circleSize
        1 -> spacing / 2 + circleSize
        else -> (circleSize + spacing) * (selectedStep - 1) + (spacing / 2 + circleSize)
    }
    // Any change of selectedStep makes the progress line slide to its new length over 500ms,
    // instead of jumping.
    val animatedLineWidth by animateDpAsState(
        targetValue = lineWidth,
        animationSpec = tween(
            durationMillis = 500,
            easing = FastOutSlowInEasing
        ),
        label = "lineWidth",
    )

    // Children are drawn in order, so the circles cover the lines and the white icons sit on top
    // of the circles.
    Box(
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 30.dp,
                    end = 30.dp
                )
                .height(100.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Thin background track across the whole padded width, drawn beneath the progress
            // line.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(lineThickness)
                    .background(color = lineColor)
            )
        }

        // Animated line
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            // Under the forced RTL direction, CenterStart aligns to the right edge, so the
            // progress line grows leftward from step 0.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 30.dp,
                        end = 30.dp
                    )
                    .height(100.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // Thicker progress line whose width follows the animated value.
                Spacer(
                    modifier = Modifier
                        .width(animatedLineWidth)
                        .height(3.dp)
                        .background(color = lineColor)
                )
            }
        }

        // Gaps are recomputed in pixels from the Canvas width, which matches the padded width used
        // for spacing.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp)
                .height(100.dp),
            onDraw = {
                val spaceBetweenCircle = (size.width - (circleSize.toPx() * titles.size)) / (titles.size - 1)
                var startX = circleSize / 2
                oddNumbersTitle.forEachIndexed { index, _ ->
                    val start = Offset(
                        x = (startX.toPx() * 2 + circleSize.toPx() / 2) + spaceBetweenCircle,
                        y = (size.height - circleSize.toPx()) / 2,
                    )
                    // The tick x equals 2 * startX + circle/2 + gap. With startX = 12.5dp + k(25dp
                    // + gap), this gives 12.5dp + (2k+1)(25dp + gap), the centre of odd position
                    // 2k+1.
                    val end = Offset(
                        x = (startX.toPx() * 2 + circleSize.toPx() / 2) + spaceBetweenCircle,
                        y = size.height / 4,
                    )
                    // The tick runs from the circle's top edge up to a quarter of the height.
                    drawLine(
                        color = lineColor,
                        start = start,
                        end = end,
                        strokeWidth = lineThickness.toPx()
                    )
                    val text = oddNumbersTitle[index]
                    // A framework Paint is needed because the text is drawn through the native
                    // canvas. It is rebuilt for every title on every draw.
                    drawIntoCanvas { canvas ->
                        val paint = androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
                            color = Color.Black.toArgb()
                            textSize = 10.sp.toPx()
                            textAlign = Paint.Align.CENTER
                            // Resources.getFont exists only from API 26, so older devices keep the
                            // default typeface.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                typeface = context.resources.getFont(R.font.vazirmatn_medium)
                            }
                        }
                        // The baseline sits 5dp above the tick end, and the text is centred on the
                        // tick's x.
                        canvas.nativeCanvas.drawText(
                            text,
                            (startX.toPx() * 2 + circleSize.toPx() / 2) + spaceBetweenCircle,
                            (size.height / 4) - 5.dp.toPx(),
                            paint
                        )
                    }
                    // startX advances by one circle pitch; the doubling in the x formula turns
                    // this into two positions per title.
                    startX += (spaceBetweenCircle.toDp() + circleSize)
                }
                startX = circleSize / 2
                evenNumberTitles.forEachIndexed { index, _ ->
                    val start = Offset(
                        x = startX.toPx(),
                        y = (size.height + circleSize.toPx()) / 2,
                    )
                    // Even-position ticks hang from the circle's bottom edge down to three
                    // quarters of the height, at the circle centre startX.
                    val end = Offset(
                        x = startX.toPx(),
                        y = (size.height * 3) / 4,
                    )
                    drawLine(
                        color = lineColor,
                        start = start,
                        end = end,
                        strokeWidth = lineThickness.toPx()
                    )
                    val text = evenNumberTitles[index]
                    drawIntoCanvas { canvas ->
                        val paint = androidx.compose.ui.graphics.Paint().asFrameworkPaint().apply {
                            color = Color.Black.toArgb()
                            textSize = 10.sp.toPx()
                            textAlign = Paint.Align.CENTER
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                typeface = context.resources.getFont(R.font.vazirmatn_medium)
                            }
                        }
                        // The baseline sits 10dp below the tick end, leaving room for the glyphs
                        // under it.
                        canvas.nativeCanvas.drawText(
                            text,
                            startX.toPx(),
                            ((size.height * 3) / 4) + 10.dp.toPx(),
                            paint
                        )
                    }
                    // startX advances two pitches to reach the next even position.
                    startX += (spaceBetweenCircle.toDp() + circleSize) * 2
                }
                startX = circleSize / 2
                titles.forEachIndexed { index, _ ->
                    if (titles.size - index == currentStep + 1)
                        // The position matching currentStep is filled blue. Other positions are
                        // filled green when their step is below selectedStep, otherwise white.
                        drawCircle(
                            color = blue,
                            radius = circleSize.toPx() / 2,
                            center = Offset(x = startX.toPx(), y = size.height / 2),
                            style = Fill
                        )
                    else
                        drawCircle(
                            color = if (titles.size - index <= selectedStep) lineColor else Color.White,
                            radius = circleSize.toPx() / 2,
                            center = Offset(x = startX.toPx(), y = size.height / 2),
                            style = Fill
                        )
                    // The outline is drawn after the fill so it stays visible; it is blue only for
                    // the current step.
                    drawCircle(
                        color = if (titles.size - index == currentStep + 1) blue else lineColor,
                        radius = circleSize.toPx() / 2,
                        center = Offset(x = startX.toPx(), y = size.height / 2),
                        style = Stroke(
                            width = lineThickness.toPx(),
                        )
                    )
                    // startX moves one pitch to the next circle centre.
                    startX += (spaceBetweenCircle.toDp() + circleSize)
                }
            }
        )
        // Icons are laid out with the same size and gap as the Canvas circles, so each icon sits
        // over its circle.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 30.dp,
                    end = 30.dp
                )
                .height(100.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(titles.size) { index ->
                val icon =
                    if (titles.size - index == currentStep + 1)
                        // The edit icon marks the current step; every other position uses the
                        // check icon.
                        painterResource(R.drawable.ic_edit)
                    else
                        painterResource(R.drawable.ic_check)
                val description = stringResource(R.string.shared_check)
                // This is true for steps below selectedStep, the same test that paints a circle
                // green.
                val shouldShow = selectedStep >= (titles.size - index)
                val showEditIcon = (titles.size - index == (currentStep + 1))
                val shouldShowEditIcon = shouldShow || showEditIcon
                // Hidden icons get alpha 0, so they keep their place in the Row.
                Icon(
                    modifier = Modifier
                        .width(circleSize)
                        .height(circleSize)
                        .padding(5.dp)
                        .alpha(if (shouldShowEditIcon) 1f else 0f)
                        .clickable {
                            // This converts the position back to a step number, e.g. index 0 of 5
                            // titles reports step 4.
                            onItemClickListener((titles.size - index - 1))
                        },
                    painter = icon,
                    contentDescription = description,
                    tint = Color.White
                )
                // This is the same gap as spacing above; a Spacer follows every icon, including
                // the last.
                val spacing = (screenWidth.dp - (titles.size * circleSize)) / (titles.size - 1)
                Spacer(modifier = Modifier.width(spacing))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PishineFlowPreview() {
    val context = LocalContext.current
    // Preview with step 1 both current and selected.
    FlowSteps(
        currentStep = 1,
        selectedStep = 1,
        titles = returnHammanandJoContent(context),
        onItemClickListener = { })
}
