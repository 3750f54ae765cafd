/*
 * Lays out drawer rows in a lazy column and picks each row's composable by the item's id. The ids
 * are the theme row, a services header, a fixed set of service sub-items, and plain rows for
 * everything else. The header and sub-items share servicesVisibility: the header writes it and the
 * sub-items read it.
 */
package dev.pelsatia.aida.app.shared.presentation.component.drawer

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun DrawerBody(
    items: List<DrawerContent>,
    modifier: Modifier = Modifier,
    theme: String,
    onItemClickListener: (DrawerContent) -> Unit
) {
    // Remembered so the expanded or collapsed state of the service sub-items survives
    // recomposition; it starts collapsed.
    var servicesVisibility: Boolean by remember {
        mutableStateOf(false)
    }
    LazyColumn(
        modifier = modifier
    ) {
        itemsIndexed(items = items) { index, item ->
            when (item.id) {
                "theme" -> DrawerThemeItem(
                    item = item,
                    theme = theme,
                    onItemClickListener = onItemClickListener
                )

                "services" -> {
                    // Whatever drawerServiceItem returns is stored each time this row composes;
                    // because the sub-items read this state, the change recomposes them with the
                    // new visibility.
                    servicesVisibility = drawerServiceItem(item)
                }

                "amoozesh", "pishine", "services7", "services8", "ganj", "sabt",
                "hammanand jo"
                -> AnimatedVisibility(visible = servicesVisibility) {
                    SubDrawerItem(item, theme = theme, onItemClickListener)
                }

                else -> DrawerItem(item, onItemClickListener)
            }
        }

    }
}
