/*
 * Paints a broken ring of six 10 px stroked arcs on the draw area's full-size oval, from 100° to
 * 260° measured clockwise from the positive x axis. The arcs touch end to end and mirror each
 * other around 180°.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

private object DrawGradientArcs: (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // The gradient runs across the full width, not along the arc. At 100° the arc sits near
        // 0.41 of the width, between the transparent and blue stops; at 140° it sits near 0.12,
        // between white and transparent.
        canvas.drawArc(
            brush = Brush.horizontalGradient(
                colorStops = *arrayOf(0f to Color.White, 0.2f to Color.Transparent, 0.6f to Color(0xFF039BE5))
            ),
            startAngle = 100f,
            sweepAngle = 40f,
            useCenter = false,
            style = Stroke(width = 10f)
        )

        // Four solid 20° arcs fill 140° to 220°, between the two gradient ends.
        canvas.drawArc(
            color = Color(0xFFFB8C00),
            startAngle = 140f,
            sweepAngle = 20f,
            useCenter = false,
            style = Stroke(width = 10f)
        )

        canvas.drawArc(
            color = Color.White,
            startAngle = 160f,
            sweepAngle = 20f,
            useCenter = false,
            style = Stroke(width = 10f)
        )

        canvas.drawArc(
            color = Color(0xFF8BC34A),
            startAngle = 180f,
            sweepAngle = 20f,
            useCenter = false,
            style = Stroke(width = 10f)
        )

        canvas.drawArc(
            color = Color(0xFF039BE5),
            startAngle = 200f,
            sweepAngle = 20f,
            useCenter = false,
            style = Stroke(width = 10f)
        )

        canvas.drawArc(
            brush = Brush.horizontalGradient(
                colorStops = *arrayOf(0f to Color.White, 0.2f to Color.Transparent, 0.6f to Color(0xFF039BE5))
            ),
            startAngle = 220f,
            sweepAngle = 40f,
            useCenter = false,
            style = Stroke(width = 10f)
        )
    }
}

/** The onboarding ring behind the page dots. */
fun DrawScope.backgroundDrawer() = DrawGradientArcs(this)
