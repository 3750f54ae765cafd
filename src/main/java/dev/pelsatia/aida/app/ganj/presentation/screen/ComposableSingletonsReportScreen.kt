/*
 * Holds two composable lambdas in object fields: one hands the localized explanation text to
 * ReportExplanationText, the other draws a full-width, end-aligned heading.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

// Shared composable content of the report screen.
internal object `ComposableSingletons$ReportScreenKt` {
    /**
     * stringResource resolves the text during composition, so it follows the current
     * configuration's locale.
     */
    val `lambda-1`: @Composable () -> Unit = {
        ReportExplanationText(stringResource(id = R.string.report_explaination))
    }

    /**
     * With no color argument, the heading's color comes from its style or the surrounding
     * defaults.
     */
    val `lambda-2`: @Composable () -> Unit = {
        Text(stringResource(id = R.string.onvan), Modifier.fillMaxWidth(
            fraction = 1F
        ), textAlign = TextAlign.End, style = Fonts.Styles.subtitle2)
    }
}
