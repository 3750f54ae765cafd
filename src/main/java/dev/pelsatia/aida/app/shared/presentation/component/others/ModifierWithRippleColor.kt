/*
 * Adds a clickable overload that builds its click handling inside composed, so the ripple and
 * interaction source are created in composition and handed to the standard foundation clickable.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.debugInspectorInfo

/**
 * Clickable modifier whose ripple uses [rippleColor]; falls back to the current
 * [LocalIndication] when no color is given.
 */
@Suppress("ModifierFactoryExtensionFunction")
fun Modifier.clickable(rippleColor: Color? = null, onClick: () -> Unit): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // Only feeds the layout inspector; debugInspectorInfo records nothing unless inspector
        // info is enabled.
        name = "clickable"
        properties["rippleColor"] = rippleColor
        properties["onClick"] = onClick
    }
) {
    // With a null color, the ambient indication from LocalIndication is used, matching a plain
    // clickable.
    val indication =
        if (rippleColor != null) ripple(color = rippleColor) else LocalIndication.current
    // remember keeps one interaction source across recompositions, so press state survives them.
    val interactionSource = remember { MutableInteractionSource() }

    // The interactionSource and indication arguments resolve to the foundation overload, not back
    // to this one.
    Modifier.clickable(
        interactionSource = interactionSource,
        indication = indication,
        onClick = onClick
    )
}
