/*
 * Holds two shared composable content blocks: a search icon tinted with the text-field color, and
 * a full-width "not found" message in the body text style. Each is built once as a field of the
 * object, so every reference gets the same lambda instance.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.filter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

internal object `ComposableSingletons$SearchableFilterKt` {

    val lambda_1 = composableLambdaInstance(39201381,
            false) @Composable {
        // A null content description leaves the icon without a spoken label for accessibility
        // services.
        Icon(
            imageVector = Icons.Default.Search, contentDescription = null,
            modifier = Modifier.clickable {}, tint = Colors.textField,
        )
    }

    val lambda_2 = composableLambdaInstance(-114968825,
            false) @Composable {
        Text(
            text = stringResource(R.string.result_not_found),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.End,
            style = Fonts.Styles.body,
        )
    }
}
