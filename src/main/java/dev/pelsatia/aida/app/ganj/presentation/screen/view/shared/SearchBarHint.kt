/*
 * Shows the localized search bar hint as a single full-width line of small light-gray text in the
 * shared body style.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

@Composable
internal fun SearchBarHint() {
    // TextAlign.End follows layout direction, so the hint sits at the right in left-to-right
    // layouts and at the left in right-to-left ones.
    Text(
        stringResource(id = R.string.searchbar_hint), modifier = Modifier.fillMaxWidth(),
        color = Color.LightGray, fontSize = 12.sp, textAlign = TextAlign.End,
        style = Fonts.Styles.body
    )
}
