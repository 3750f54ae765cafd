/*
 * Renders a search options panel with three parts: a row of option labels for full-text status,
 * scope and sort order, a row of shortcuts to the filter, graph and advanced search screens, and a
 * line showing the result count. Each of the three options opens an OptionDialog, and the dialog's
 * confirmation writes the chosen enum value back into SearchViewModel. The labels here only read
 * those view-model values. A confirmed change runs getSearchResult again only when the value
 * really differs and the search text is not blank. navigateOnChange then decides whether to also
 * navigate to the search screen. OptionText is the clickable label-plus-icon that every option
 * uses.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.shared

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.screen.GanjScreen
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.SearchResponse

@Composable
fun SearchOptions(
    navController: NavController,
    searchViewModel: SearchViewModel,
    navigateOnChange: Boolean //if you are in a screen that is not search screen set true else false
) {
    // Collected as state so the panel recomposes whenever the view model publishes a new plain
    // search response. It is only read by the result count line at the bottom.
    val state = searchViewModel.plainSearchResponse.collectAsState()
    // These three flags hold the open or closed state of each dialog. Each is set true by its
    // OptionText click and handed to its OptionDialog as show. They are remembered per
    // composition, so the dialogs start closed whenever this panel enters the composition.
    val isSortByDialogVisible = remember { mutableStateOf(false) }
    val isScopeDialogVisible = remember { mutableStateOf(false) }
    val isFulltextStatusDialogVisible = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = dimensionResource(R.dimen.padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // reverseScrolling = true counts the scroll offset from the far end, so the row starts
        // scrolled to its end side, which matches the End arrangement of the options.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState(), reverseScrolling = true),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 0.3, 0.3 and 0.4 are the same in this row and the next one, so the two rows
            // line up as three matching columns.
            Box(modifier = Modifier.weight(0.3f), contentAlignment = Alignment.CenterEnd) {
                // The label shows the current full-text status, read straight from the view model.
                // Reading it here also means the label recomposes after a confirmation changes it.
                OptionText(
                    text = when (searchViewModel.fulltextStatus.value) {
                        SearchResponse.FulltextStatusEnum.ALL -> stringResource(R.string.all)
                        SearchResponse.FulltextStatusEnum.FULLTEXT -> stringResource(R.string.full_text)
                        SearchResponse.FulltextStatusEnum.SAMPLE -> stringResource(R.string.sample)
                        SearchResponse.FulltextStatusEnum.EXCLUDE_FULLTEXT -> stringResource(R.string.doesnt_exist)
                    },
                    painter = painterResource(R.drawable.file_icon),
                    iconSize = 24.dp,
                    onClick = { isFulltextStatusDialogVisible.value = true }
                )
            }
            // The options list pairs each enum entry with its display label, in declaration order.
            // The dialog receives the current value as selectedOption and returns the picked enum
            // to onConfirmation.
            OptionDialog(
                title = stringResource(R.string.search_in),
                selectedOption = searchViewModel.fulltextStatus.value,
                options = SearchResponse.FulltextStatusEnum.entries.map { fe ->
                    fe to when (fe) {
                        SearchResponse.FulltextStatusEnum.ALL -> stringResource(R.string.all)
                        SearchResponse.FulltextStatusEnum.FULLTEXT -> stringResource(R.string.full_text)
                        SearchResponse.FulltextStatusEnum.SAMPLE -> stringResource(R.string.sample)
                        SearchResponse.FulltextStatusEnum.EXCLUDE_FULLTEXT -> "ندارد"
                    }
                },
                onConfirmation = {
                    val isChanged = searchViewModel.fulltextStatus.value != it
                    searchViewModel.fulltextStatus.value = it
                    if (!isChanged)
                        return@OptionDialog
                    if (!searchViewModel.searchText.value.isBlank()) {
                        // The new search runs before any navigation. When navigateOnChange is
                        // true, the search screen is opened with the current search text as its
                        // argument. When it is false, the search screen is assumed to be the one
                        // already showing.
                        searchViewModel.getSearchResult()
                        if (navigateOnChange)
                            navController.navigate(GanjScreen.SearchScreen.withArgs(searchViewModel.searchText.value))
                    }
                },
                show = isFulltextStatusDialogVisible
            )

            // The scope option follows the same pattern as the full-text one: the label reflects
            // the view model's scope, and the click opens its own dialog.
            Box(modifier = Modifier.weight(0.3f), contentAlignment = Alignment.CenterEnd) {
                OptionText(
                    text = when (searchViewModel.scope.value) {
                        SearchResponse.ScopeEnum.ALL_FIELD -> stringResource(R.string.all_fields)
                        SearchResponse.ScopeEnum.TITLE -> stringResource(R.string.title)
                        SearchResponse.ScopeEnum.ABSTRACT -> stringResource(R.string.abstract_)
                        SearchResponse.ScopeEnum.KEYWORD -> stringResource(R.string.tags)
                        SearchResponse.ScopeEnum.CONTRIBUTOR -> stringResource(R.string.contributer)
                        SearchResponse.ScopeEnum.UNIVERSITY -> stringResource(R.string.university)
                        SearchResponse.ScopeEnum.FIELD -> stringResource(R.string.field)
                    },
                    painter = painterResource(R.drawable.category_search_icon),
                    iconSize = 24.dp,
                    onClick = { isScopeDialogVisible.value = true }
                )
            }

            // The confirmation applies the same rule as the other two dialogs. The value is
            // compared before it is assigned, so picking the scope that is already set (for
            // example TITLE again) stores it but skips both the search and the navigation.
            OptionDialog(
                title = stringResource(R.string.search_in),
                selectedOption = searchViewModel.scope.value,
                options = SearchResponse.ScopeEnum.entries.map { se ->
                    se to when (se) {
                        SearchResponse.ScopeEnum.ALL_FIELD -> stringResource(R.string.all_fields)
                        SearchResponse.ScopeEnum.TITLE -> stringResource(R.string.title)
                        SearchResponse.ScopeEnum.ABSTRACT -> stringResource(R.string.abstract_)
                        SearchResponse.ScopeEnum.KEYWORD -> stringResource(R.string.tags)
                        SearchResponse.ScopeEnum.CONTRIBUTOR -> stringResource(R.string.contributer)
                        SearchResponse.ScopeEnum.UNIVERSITY -> "دانشگاه"
                        SearchResponse.ScopeEnum.FIELD -> "رشته"
                    }
                },
                onConfirmation = {
                    val isChanged = searchViewModel.scope.value != it
                    searchViewModel.scope.value = it
                    if (!isChanged)
                        return@OptionDialog
                    if (!searchViewModel.searchText.value.isBlank()) {
                        // A blank search text stores the new scope without searching, so the next
                        // search picks it up.
                        searchViewModel.getSearchResult()
                        if (navigateOnChange)
                            navController.navigate(GanjScreen.SearchScreen.withArgs(searchViewModel.searchText.value))
                    }
                },
                show = isScopeDialogVisible
            )
            // The sort label gets the wider 0.4 weight, like the advanced search column below it.
            // Any sortBy value not matched by a branch shows an empty label.
            Box(modifier = Modifier.weight(0.4f), contentAlignment = Alignment.CenterEnd) {
                OptionText(
                    text = when (searchViewModel.sortBy.value) {
                        SearchResponse.SortByEnum.MOST_RELEVANT -> stringResource(R.string.mortabet_tarin)
                        SearchResponse.SortByEnum.MOST_RECENT -> stringResource(R.string.jadid_tarin)
                        SearchResponse.SortByEnum.OLDEST -> stringResource(R.string.ghadimi_tarin)
                        SearchResponse.SortByEnum.MOST_POPULAR -> stringResource(R.string.mahboob_tarin)
                        else -> ""
                    },
                    painter = painterResource(R.drawable.sort_icon),
                    iconSize = 24.dp,
                    onClick = { isSortByDialogVisible.value = true }
                )
            }
            // Unlike the other two dialogs, this one is titled with the sort-by string. Its
            // confirmation runs the same change check, re-search and optional navigation.
            OptionDialog(
                title = stringResource(R.string.moratab_sazi_bar_asas),
                selectedOption = searchViewModel.sortBy.value,
                options = SearchResponse.SortByEnum.entries.map { fe ->
                    fe to when (fe) {
                        SearchResponse.SortByEnum.MOST_RELEVANT -> stringResource(R.string.mortabet_tarin)
                        SearchResponse.SortByEnum.MOST_RECENT -> stringResource(R.string.jadid_tarin)
                        SearchResponse.SortByEnum.OLDEST -> stringResource(R.string.ghadimi_tarin)
                        SearchResponse.SortByEnum.MOST_POPULAR -> stringResource(R.string.mahboob_tarin)
                    }
                },
                onConfirmation = {
                    val isChanged = searchViewModel.sortBy.value != it
                    searchViewModel.sortBy.value = it
                    if (!isChanged)
                        return@OptionDialog
                    if (!searchViewModel.searchText.value.isBlank()) {
                        searchViewModel.getSearchResult()
                        if (navigateOnChange)
                            navController.navigate(GanjScreen.SearchScreen.withArgs(searchViewModel.searchText.value))
                    }
                },
                show = isSortByDialogVisible
            )
        }

        // This shortcut row has no horizontal scroll, unlike the option row above and the count
        // row below.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The Box is kept even when the filter label is hidden, so the graph and advanced
            // search columns keep their widths and positions. The filter only appears when
            // navigateOnChange is false.
            Box(modifier = Modifier.weight(0.3f), contentAlignment = Alignment.CenterEnd) {
                if (!navigateOnChange)
                    // The label appends the view model's filter count, converted with toPersian. A
                    // count of 3 becomes the filter text followed by "(3)" in converted digits.
                    // The click does nothing while the search text is blank.
                    OptionText(
                        text = "${stringResource(R.string.filter)} (${searchViewModel.filterCount.intValue.toString().toPersian()})",
                        painter = painterResource(R.drawable.tune_icon),
                        iconSize = 24.dp,
                        onClick = {
                            if (!searchViewModel.searchText.value.isBlank())
                                navController.navigate(GanjScreen.FilterScreen.withArgs(searchViewModel.searchText.value))
                        }
                    )
            }
            // The graph screen is opened only when the current route does not contain the graph
            // route. This stops a second copy from being stacked while the graph is showing. If
            // currentDestination is null, the comparison with false fails and no navigation
            // happens.
            Box(modifier = Modifier.weight(0.3f), contentAlignment = Alignment.CenterEnd) {
                OptionText(
                    text = stringResource(R.string.nemoodar),
                    painter = painterResource(R.drawable.chart_icon),
                    iconSize = 24.dp,
                    onClick = {
                        if (navController.currentDestination?.route?.contains(GanjScreen.GraphScreen.route) == false)
                            navController.navigate(GanjScreen.GraphScreen.withArgs(searchViewModel.searchText.value))
                    }
                )
            }
            // Advanced search navigates to its plain route with no argument and no check of the
            // search text or the current destination.
            Box(modifier = Modifier.weight(0.4f), contentAlignment = Alignment.CenterEnd) {
                OptionText(
                    text = "جستجوی پیشرفته",
                    painter = painterResource(R.drawable.advanced_search_icon),
                    iconSize = 24.dp,
                    onClick = {
                        navController.navigate(GanjScreen.AdvancedSearchScreen.route)
                    }
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState(), reverseScrolling = true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The count is shown only when the response's keywords field is non-null; otherwise
            // the line is an empty string. resultTotalCount is truncated to an Int and then
            // converted with toPersian before the label text is appended.
            Text(
                text = if ((state.value!!.result as SearchResponse).keywords != null)
                    "${(state.value!!.result as SearchResponse).resultTotalCount.toInt().toString().toPersian()} : نتیجه"
                else ""
                ,
                modifier = Modifier.padding(dimensionResource(R.dimen.search_option_padding)),
                color = colorResource(R.color.wireframe_gray),
                style = Fonts.Styles.body
            )
        }

    }
}

/**
 * A single tappable option: text followed by an icon in one Row. The caller supplies the click
 * action and the icon size; every call in this file passes 24.dp.
 */
@Composable
fun OptionText(
    text: String,
    painter: Painter,
    iconSize: Dp,
    onClick: () -> Unit
) {
    // Padding is applied before clickable, so the padding lies outside the clickable area and the
    // ripple covers only the text and icon. The interaction source is remembered so it survives
    // recomposition.
    Row(
        modifier = Modifier
            .padding(dimensionResource(R.dimen.search_option_padding))
            .clickable(
                indication = ripple(color = colorResource(R.color.graph_bar_light_blue)),
                interactionSource = remember { MutableInteractionSource() },
                onClick = onClick
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier,
            color = colorResource(R.color.wireframe_gray),
            style = Fonts.Styles.body,
        )
        // contentDescription is null because the text beside the icon already carries the option's
        // meaning. The icon is tinted with the same gray as the text.
        Icon(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(iconSize),
            tint = colorResource(R.color.wireframe_gray)
        )
    }
}
