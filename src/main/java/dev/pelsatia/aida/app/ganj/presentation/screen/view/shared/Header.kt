/*
 * Builds a collapsible search header with a back arrow, a title, a search field with suggestions,
 * and search options. The shared showFullHeader state controls the layout. Pressing the field sets
 * it to true, which animates in the top bar, title and options. While it is false, a spacer takes
 * their place below the bar. SearchBar reads and writes the view model's searchText, keyword and
 * advancedSearchParameters state directly. Each new searchText value fetches suggestions into a
 * dropdown, and picking a suggestion writes it back into searchText. While advanced parameters are
 * set, the field is read-only, shows the three keywords, and its trailing icon clears them.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.shared

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import androidx.navigation.NavController
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection

/**
 * The caller owns showFullHeader. Both this header and SearchBar write it, so the caller sees the
 * expansion and can also collapse the header by setting it to false.
 */
@Composable
fun Header(
    searchViewModel: SearchViewModel,
    isFirstScreen: Boolean,
    title: String,
    navController: NavController,
    showFullHeader: MutableState<Boolean>,
    onSearch: () -> Unit
) {
    // The padding has no bottom, so the spacer or the search options supply the gap under the
    // search field.
    Column(modifier = Modifier.padding(
        start = dimensionResource(id = SharedR.dimen.padding_24),
        top = dimensionResource(id = SharedR.dimen.padding_12),
        end = dimensionResource(id = SharedR.dimen.padding_24)
    )) {
        // The back arrow and title share one AnimatedVisibility, so they enter and leave together
        // with the options below.
        AnimatedVisibility(visible = showFullHeader.value) {
            TopBar(painter = painterResource(R.drawable.arrow_back)) {
                // Pops one destination from the caller's back stack and does nothing else with the
                // header state.
                navController.popBackStack()
            }
            TitleText(title, true)
        }
        // The search callback is wrapped so that advanced parameters are cleared before the
        // caller's onSearch runs. Any search started from the bar therefore leaves advanced mode
        // first.
        SearchBar(searchViewModel, showFullHeader) {
            searchViewModel.advancedSearchParameters.value = null
            onSearch()
        }
        // SearchOptions is not animated together with the top bar; it has its own
        // AnimatedVisibility so it can sit below the search field.
        AnimatedVisibility(visible = showFullHeader.value) {
            SearchOptions(navController, searchViewModel, isFirstScreen)
        }
        // When collapsed, a 24dp spacer replaces the options. This keeps some distance between the
        // search field and whatever follows the header.
        if (!showFullHeader.value) {
            Spacer(modifier = Modifier.height(dimensionResource(id = SharedR.dimen.padding_24)))
        }
    }
}

@Composable
fun TopBar(painter: Painter, onClick: () -> Unit) {
    // Arrangement.End follows the current layout direction, so the icon sits at the right in
    // left-to-right layouts and at the left in right-to-left ones.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The interaction source is remembered so the ripple keeps its press state across
        // recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(color = colorResource(id = R.color.graph_bar_light_blue)),
                    onClick = onClick
                ),
            tint = Color.Black
        )
    }
}

@Composable
fun TitleText(text: String, shouldCenter: Boolean) {
    // When shouldCenter is false, the text aligns to End, which follows the layout direction just
    // like the TopBar row.
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = SharedR.dimen.padding_24)),
        color = Color.Black,
        textAlign = if (shouldCenter) TextAlign.Center else TextAlign.End,
        style = Fonts.Styles.headline
    )
}

@Composable
fun SearchBar(
    searchViewModel: SearchViewModel,
    showFullHeader: MutableState<Boolean>,
    onSearch: () -> Unit
) {
    // Starts from null before the flow emits, so the first frame has no suggestions instead of
    // waiting.
    val autoSuggestResponse = searchViewModel.autoSuggest.collectAsState(null)
    // A null response or a null result both fall back to an empty list, which leaves the dropdown
    // with no items.
    val itemList = autoSuggestResponse.value?.result ?: listOf()
    // While a plain search is loading, the search icon and the keyboard search action both skip
    // starting another search.
    val isLoading = searchViewModel.plainSearchResponse.collectAsState().value.loading

    // Keyed on the text, so each new value cancels the previous fetch coroutine and asks for
    // suggestions for the latest text. This includes the first composition and text set by picking
    // a suggestion.
    LaunchedEffect(searchViewModel.searchText.value) {
        searchViewModel.getAutoSuggest(searchViewModel.searchText.value)
    }
    // Only typing opens the menu. Picking a suggestion or dismissing the menu closes it.
    val menuExpanded = remember {
        mutableStateOf(false)
    }

    val focusRequester = remember { FocusRequester() }

    // The field's layout direction comes from the current text, so the cursor, placeholder and
    // icon follow the script being typed.
    CompositionLocalProvider(
        LocalLayoutDirection provides getStringDirection(searchViewModel.searchText.value)
    ) {
        Column {
            // In advanced mode, the displayed value joins searchText and the two keywords with an
            // Arabic comma and a space. For example, "a", "b" and "c" show as "a، b، c".
            OutlinedTextField(
                value = if (searchViewModel.advancedSearchParameters.value == null) searchViewModel.searchText.value
                else "${searchViewModel.searchText.value}، ${searchViewModel.keyword2.value}، ${searchViewModel.keyword3.value}",
                onValueChange = {
                    searchViewModel.searchText.value = it
                    menuExpanded.value = true
                    searchViewModel.searchText.value = it
                    searchViewModel.removeFilters()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(68.dp)
                    .background(Color.White)
                    .padding(top = 12.dp)
                    .focusRequester(focusRequester),
                readOnly = searchViewModel.advancedSearchParameters.value != null,
                textStyle = Fonts.Styles.body,
                placeholder = {
                    Text(text = stringResource(id = R.string.search), style = Fonts.Styles.body)
                },
                trailingIcon = {
                    Icon(
                        imageVector = if (searchViewModel.advancedSearchParameters.value == null) Icons.Default.Search else Icons.Default.Close,
                        contentDescription = null,
                        modifier =
                        Modifier
                            .clickable(enabled = !isLoading) {
                                // In plain mode, the icon runs the search. In advanced mode, it
                                // shows a close icon instead.
                                if (searchViewModel.advancedSearchParameters.value == null) {
                                    onSearch()
                                } else {
                                    // Clearing the parameters makes the field editable again and
                                    // shows only searchText. removeFilters also runs, just as it
                                    // does on typing.
                                    searchViewModel.advancedSearchParameters.value = null
                                    searchViewModel.removeFilters()
                                }
                            },
                        tint = Color.LightGray
                    )
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(
                    onSearch = remember(isLoading, onSearch) {
                        {
                            // A search is skipped while one is loading, but freeFocus still runs
                            // in both cases.
                            if (!isLoading)
                                onSearch()
                            // The lambda is remembered with isLoading and onSearch as keys, so it
                            // is rebuilt whenever either changes. Without those keys, it would
                            // keep an outdated loading flag.
                            focusRequester.freeFocus()
                        }
                    }
                ),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = Color.LightGray,
                    unfocusedBorderColor = Color.LightGray
                ),
                // Tapping the field expands the full header
                interactionSource = remember { MutableInteractionSource() }
                    .also { interactionSource ->
                        LaunchedEffect(interactionSource) {
                            // The collector starts once, because its key is the remembered source,
                            // and it runs for as long as the field stays in composition.
                            interactionSource.interactions.collect {
                                // Only a Release expands the header, so a press that ends in a
                                // cancel, such as a scroll, leaves it collapsed.
                                if (it is PressInteraction.Release) {
                                    showFullHeader.value = true
                                }
                            }
                        }
                    }
            )
            // The popup is not focusable, so the text field keeps focus and keyboard input while
            // suggestions are shown.
            DropdownMenu(
                expanded = menuExpanded.value,
                onDismissRequest = {
                    menuExpanded.value = false
                    focusRequester.freeFocus()
                },
                properties = PopupProperties(
                    focusable = false
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(id = SharedR.dimen.padding_24),
                        end = dimensionResource(id = SharedR.dimen.padding_24)
                    )
                    .background(Color.White)
            ) {
                // Suggestions scroll inside a box at most 150dp tall instead of growing the popup
                // without limit.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(id = SharedR.dimen.padding_12),
                            end = dimensionResource(id = SharedR.dimen.padding_12)
                        )
                        .height(IntrinsicSize.Max)
                        .heightIn(max = 150.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    // With an empty list, the open menu shows only the empty padded column.
                    if (itemList.isNotEmpty()) {
                        itemList.forEach {
                            // Each suggestion gets its own layout direction, so lines in different
                            // scripts align on their own.
                            CompositionLocalProvider(
                                LocalLayoutDirection provides getStringDirection(it)
                            ) {
                                val interactionSource = remember { MutableInteractionSource() }
                                // Picking a suggestion sets searchText without going through
                                // onValueChange. The menu therefore stays closed, removeFilters
                                // does not run, and only the suggestion fetch effect reacts.
                                DropdownMenuItem(
                                    text = {
                                        Text(it, style = Fonts.Styles.body)
                                    },
                                    onClick = {
                                        searchViewModel.searchText.value = it
                                        menuExpanded.value = false
                                    },
                                    interactionSource = interactionSource
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
