/*
 * Shows a vertical-dots icon that toggles a dropdown of three actions for the current document.
 * One action navigates to the error screen route, one raises a flag that DialogBroon reads, and
 * one opens a system chooser with a plain-text link built from the document's uuid. MoreOptions
 * owns the menu's open state and the dialog flag, both kept in remembered state so they survive
 * recomposition. MoreOptionItem only draws one row's label and icon. Each click closes the menu
 * before its action runs.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search.DocumentMoreOption

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.screen.GanjScreen
import dev.pelsatia.aida.app.ganj.presentation.viewModel.DocumentViewModel
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

@Composable
fun MoreOptions(
    navController: NavController,
    documentViewModel: DocumentViewModel
) {
    // Held as a state object and read through value, so toggling it recomposes the DropdownMenu
    // below.
    var expanded = remember { mutableStateOf(false) }
    // Order matters here: the click handler picks an action by comparing the clicked text with
    // items[0] and items[1], and any other entry falls through to sharing.
    val items =
        listOf(
            Item(stringResource(id = R.string.error_screen_title), painterResource(id = R.drawable.report_icon)),
            Item(stringResource(id = R.string.bron_dad), painterResource(id = R.drawable.download_icon)),
            Item(stringResource(id = R.string.ham_resani), painterResource(id = R.drawable.share_icon)),
        )
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = null,
        modifier = Modifier.clickable(
            interactionSource =  remember {
                // Remembered so the same interaction source, and with it the ripple state, is kept
                // across recompositions.
                MutableInteractionSource()
            },
            indication = ripple(color = colorResource(id = R.color.graph_bar_light_blue))
        ) {
            expanded.value = !expanded.value
        }
    )

    // Passed to DialogBroon as a state object so that changes reach it; the trailing lambda sets
    // it back to false.
    val showBroonDialog = remember { mutableStateOf(false) }

    val context = LocalContext.current
    // This is rebuilt on every recomposition, so the shared link uses whatever uuid document
    // returns at that time.
    val intent: Intent = Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, "https://library.example/#/articles/${documentViewModel.document.uuid}")
        type = "text/plain"
    }
    // Wraps the send intent in a system chooser so the user picks the target app; the null title
    // leaves the chooser without a custom heading.
    val shareIntent = Intent.createChooser(intent, null)

    DropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        modifier = Modifier.background(Color.White)
    ) {
        items.forEach {
            CompositionLocalProvider {
                DropdownMenuItem(
                    text = {
                        MoreOptionItem(
                            text = it.text,
                            painter = it.painter,
                        )
                    },
                    interactionSource =  remember {
                        // Remembered inside forEach, so each item keeps its own source by its
                        // position in the list.
                        MutableInteractionSource()
                    },
                    onClick = {
                        expanded.value = false
                        when (it.text) {
                            // Matching is by string value, so if two labels resolve to the same
                            // text the earlier branch wins. For example, if items[0] and items[1]
                            // read alike, tapping either navigates and the dialog never opens.
                            items[0].text -> {
                                navController.navigate(GanjScreen.ErrorScreen.route)
                            }

                            items[1].text -> {
                                showBroonDialog.value = true
                            }

                            else -> {
                                // Starts the chooser from the composable's context, using the
                                // intent built during the latest recomposition.
                                context.startActivity(shareIntent)
                            }
                        }
                    }
                )
            }
        }

    }
    // Composed on every pass whether or not the flag is set; the lambda is the path that resets
    // the flag to false.
    DialogBroon(documentViewModel, showBroonDialog) { showBroonDialog.value = false }
}

@Composable
fun MoreOptionItem(
    text: String,
    painter: Painter,
) {
    // Filling the width and aligning content to the end places each row's label and icon at the
    // end side of the menu.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        Row(
            modifier = Modifier
                .height(dimensionResource(id = R.dimen.article_bottom_row_width))
                .padding(horizontal = 8.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.compose.material3.Text(
                text = text,
                modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.article_bottom_row_text_padding)),
                style = Fonts.Styles.caption
            )
            // The gray tint replaces the drawable's own colors, and the null description leaves
            // the label as the row's only accessible text.
            Icon(painter = painter, contentDescription = null, tint = Color.Gray)

        }
    }
}
