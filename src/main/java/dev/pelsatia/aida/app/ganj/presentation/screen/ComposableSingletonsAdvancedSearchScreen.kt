/*
 * Holds one composable lambda, stored once in an object field, that draws the search bar hint as
 * light gray caption text.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

// Shared composable content of the advanced search screen.
internal object `ComposableSingletons$AdvancedSearchScreenKt` {
    /**
     * TextAlign.End over the full width puts the hint at the trailing edge: right in left-to-right
     * layouts, left in right-to-left ones.
     */
    val `lambda-1`: @Composable () -> Unit = {
        Text(stringResource(id = R.string.searchbar_hint), Modifier.fillMaxWidth(
            fraction = 1F
        ), color = Color.LightGray, textAlign = TextAlign.End, style = Fonts.Styles.caption)
    }
}
