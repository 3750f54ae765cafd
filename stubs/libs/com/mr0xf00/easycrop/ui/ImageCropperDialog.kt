// Stand-in for com.mr0xf00.easycrop.ui.ImageCropperDialog (an image-cropping library no registry
// here serves): a full-screen dialog showing the image under the crop region of a CropState.
// Dragging inside the region moves it, dragging a corner resizes it, both kept on the image.
// The topBar gets the state so its buttons can accept, cancel or reset the crop.
package com.mr0xf00.easycrop.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.mr0xf00.easycrop.CropState
import com.mr0xf00.easycrop.CropperStyle
import kotlin.math.min
import kotlin.math.roundToInt

private const val MOVE = 4

@Composable
fun ImageCropperDialog(
    state: CropState,
    style: CropperStyle,
    dialogPadding: PaddingValues,
    dialogShape: Shape,
    topBar: @Composable (CropState) -> Unit
) {
    Dialog(onDismissRequest = { state.done(false) }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Column(Modifier.fillMaxSize().padding(dialogPadding).clip(dialogShape).background(Color.Black)) {
            topBar(state)
            CropArea(state, style, Modifier.fillMaxWidth().weight(1f))
        }
    }
}

@Composable
private fun CropArea(state: CropState, style: CropperStyle, modifier: Modifier) {
    val image = state.image
    val bounds = Rect(0f, 0f, image.width.toFloat(), image.height.toFloat())
    // While a drag lasts the view stays still; with autoZoom it then closes in on the region.
    var frozenView by remember(state) { mutableStateOf<Rect?>(null) }
    val view = frozenView
        ?: if (style.autoZoom) state.region.inflate(state.region.minDimension / 4).intersect(bounds) else bounds
    val currentView by rememberUpdatedState(view)
    val handleRadius = with(LocalDensity.current) { 24.dp.toPx() }
    Canvas(modifier.pointerInput(state) {
        var mode = -1
        detectDragGestures(
            onDragStart = { position ->
                val t = Transform(currentView, size.toSize())
                val p = t.toImage(position)
                val r = state.region
                mode = corners(r).indexOfFirst { (it - p).getDistance() * t.scale <= handleRadius }
                if (mode < 0 && r.contains(p)) mode = MOVE
                frozenView = currentView
            },
            onDragEnd = { frozenView = null },
            onDragCancel = { frozenView = null },
            onDrag = { change, drag ->
                change.consume()
                state.region = moved(state.region, mode, drag / Transform(currentView, size.toSize()).scale, bounds)
            }
        )
    }) {
        val t = Transform(view, size)
        clipRect {
            drawImage(
                image,
                dstOffset = IntOffset(t.offset.x.roundToInt(), t.offset.y.roundToInt()),
                dstSize = IntSize((image.width * t.scale).roundToInt(), (image.height * t.scale).roundToInt())
            )
        }
        val r = Rect(t.toView(state.region.topLeft), t.toView(state.region.bottomRight))
        val shade = Color.Black.copy(alpha = 0.6f)
        drawRect(shade, Offset.Zero, Size(size.width, r.top))
        drawRect(shade, Offset(0f, r.bottom), Size(size.width, size.height - r.bottom))
        drawRect(shade, Offset(0f, r.top), Size(r.left, r.height))
        drawRect(shade, Offset(r.right, r.top), Size(size.width - r.right, r.height))
        drawRect(Color.White, r.topLeft, r.size, style = Stroke(2.dp.toPx()))
        style.guidelines?.let { n ->
            for (i in 1..n) {
                val x = r.left + r.width * i / (n + 1)
                val y = r.top + r.height * i / (n + 1)
                drawLine(Color.White, Offset(x, r.top), Offset(x, r.bottom), 1.dp.toPx())
                drawLine(Color.White, Offset(r.left, y), Offset(r.right, y), 1.dp.toPx())
            }
        }
        corners(r).forEach { drawCircle(Color.White, 6.dp.toPx(), it) }
    }
}

/** Fits the view region (image pixels) into the canvas, centred. */
private class Transform(view: Rect, canvas: Size) {
    val scale = min(canvas.width / view.width, canvas.height / view.height)
    val offset = Offset(
        (canvas.width - view.width * scale) / 2 - view.left * scale,
        (canvas.height - view.height * scale) / 2 - view.top * scale
    )

    fun toView(p: Offset) = p * scale + offset
    fun toImage(p: Offset) = (p - offset) / scale
}

private fun corners(r: Rect) = listOf(r.topLeft, r.topRight, r.bottomLeft, r.bottomRight)

/** The region after a drag of d (image pixels) on a corner (0-3, as in corners) or on the whole (MOVE). */
private fun moved(r: Rect, mode: Int, d: Offset, bounds: Rect): Rect {
    val min = min(bounds.width, bounds.height) / 10
    val left = { (r.left + d.x).coerceIn(bounds.left, r.right - min) }
    val top = { (r.top + d.y).coerceIn(bounds.top, r.bottom - min) }
    val right = { (r.right + d.x).coerceIn(r.left + min, bounds.right) }
    val bottom = { (r.bottom + d.y).coerceIn(r.top + min, bounds.bottom) }
    return when (mode) {
        0 -> Rect(left(), top(), r.right, r.bottom)
        1 -> Rect(r.left, top(), right(), r.bottom)
        2 -> Rect(left(), r.top, r.right, bottom())
        3 -> Rect(r.left, r.top, right(), bottom())
        MOVE -> r.translate(
            d.x.coerceIn(bounds.left - r.left, bounds.right - r.right),
            d.y.coerceIn(bounds.top - r.top, bounds.bottom - r.bottom)
        )
        else -> r
    }
}
