/*
 * Draws five ringed dots on an arc at just over half the width from the center, filling the dot of
 * the current page. The dot angles, 140° to 220°, equal the joins between the arcs in
 * DrawGradientArcs.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import kotlin.math.cos
import kotlin.math.sin

private class DrawPageDots(val page: MutableIntState): (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val oRadius = canvas.size.width * .5f
        val smallRadius = oRadius - (oRadius / 8f)
        val startAngle = 230f
        val endAngle = startAngle + 120f
        // 120° over 6 gives 20° steps, but only five dots are drawn. After the 90° shift they sit
        // at 140°, 160°, 180°, 200° and 220°.
        val itemAngle = (endAngle - startAngle) / 6
        for (i in 0..4) {
            val angle = Math.toRadians(((startAngle - 90f) + (itemAngle * i)).toDouble()).toFloat()
            // The radius comes from width only. For example, width 400 gives 200, then 175, then
            // 201.25 after the 15% boost.
            val adjustedSmallRadius = smallRadius + ((smallRadius * .15f))
            canvas.drawCircle(
                color = Color.White,
                radius = 15f,
                center = Offset(
                    x = canvas.center.x  + (cos(angle) * adjustedSmallRadius),
                    y =  canvas.center.y + (sin(angle) * adjustedSmallRadius),
                )
            )
            // Dots run in reverse page order; the current page's dot is filled white
            canvas.drawCircle(
                color = if (page.intValue == 5 - i) Color.White else blue,
                radius = 10f,
                center = Offset(
                    x = canvas.center.x  + (cos(angle) * adjustedSmallRadius),
                    y =  canvas.center.y + (sin(angle) * adjustedSmallRadius),
                )
            )
        }
    }
}

/** The onboarding page dots, the dot of the given page filled. */
fun DrawScope.indicatorDrawer(page: Int) = DrawPageDots(mutableIntStateOf(page))(this)
