/*
 * Clips drawing to the leading half of the node's width, so only that half of its content is
 * painted.
 */
package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection

private object ClipHalfContent: (ContentDrawScope) -> Unit {
    override fun invoke(drawScope: ContentDrawScope) {
        // Right-to-left keeps the right half and left-to-right keeps the left half, both at full
        // height. For example, width 200 keeps x 100..200 or 0..100.
        if (drawScope.layoutDirection == LayoutDirection.Rtl) drawScope.clipRect(
            left = drawScope.size.width / 2F,
            top = 0F,
            right = drawScope.size.width,
            bottom = drawScope.size.height,
            clipOp = ClipOp.Intersect
        ) {
            // Content outside the intersected rectangle is discarded.
            drawScope.drawContent()
        } else drawScope.clipRect(
            left = 0F,
            top = 0F,
            right = drawScope.size.width / 2F,
            bottom = drawScope.size.height,
            clipOp = ClipOp.Intersect
        ) {
            drawScope.drawContent()
        }
    }
}

/** The onboarding logo's draw step: only its leading half is drawn. */
fun ContentDrawScope.logoDrawer() = ClipHalfContent(this)
