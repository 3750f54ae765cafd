/*
 * Renders a full-width text that toggles between two lines and its whole length on each tap. The
 * only state is a remembered flag. animateContentSize animates the height change between the two
 * states.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldLabelColor
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

/**
 * A help text shown in two lines; a tap shows all of it, another tap folds it again.
 */
@Composable
fun ChangeableSizeText(text: String) {
    // Held with remember, so the text starts folded again whenever the composable re-enters
    // composition.
    var expanded by remember { mutableStateOf(false) }
    // Int.MAX_VALUE removes the line limit. The ellipsis appears only when the folded text exceeds
    // two lines, for example a four-line help text cut after line two.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .animateContentSize()
            .clickable { expanded = !expanded },
        style = Fonts.Styles.body,
        color = textFieldLabelColor,
        maxLines = if (expanded) Int.MAX_VALUE else 2,
        overflow = TextOverflow.Ellipsis,
    )
}
