/*
 * Supplies two composable label lambdas that show a keyword string resource in the shared label
 * color at 12 sp. The first is left-aligned and left-to-right; the second is right-aligned and
 * right-to-left. Both resolve their text through stringResource, so the shown text follows the
 * active resources. The second fills the full width because TextAlign.Right can only move text
 * within the width the Text is given.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.textFieldLabelColor

object `ComposableSingletons$KeywordKt` {

    // Left-aligned English keyword label
    internal val `lambda-1`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.shared_keyword_english),
            color = textFieldLabelColor,
            fontSize = 12.sp,
            style = TextStyle(
                textAlign = TextAlign.Left,
                textDirection = TextDirection.Ltr
            ),
        )
    }

    // Right-to-left keyword label spanning the full width
    internal val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.shared_keyword),
            modifier = Modifier.fillMaxWidth(),
            color = textFieldLabelColor,
            fontSize = 12.sp,
            style = TextStyle(
                textAlign = TextAlign.Right,
                textDirection = TextDirection.Rtl
            ),
        )
    }
}
