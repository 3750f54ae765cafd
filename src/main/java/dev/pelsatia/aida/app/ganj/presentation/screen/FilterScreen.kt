/*
 * Builds the search filter screen: it reads the search view model's latest response, draws a
 * searchable filter for each listed filter whose key appears in the response facets, then a year
 * range and switchable filters. The user's choices are written back into view model state.
 * Pressing apply asks the view model for new results and closes the screen only once a response
 * arrives that is no longer loading. "Delete all" and the year fields' keyboard search close it at
 * once. SecondaryTitleRow and TimeFrame are stateless pieces that FilterScreen feeds with
 * callbacks and view model state.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.ganj.presentation.screen.view.filter.SearchableFilter
import dev.pelsatia.aida.app.ganj.presentation.screen.view.filter.SwitchableFilter
import dev.pelsatia.aida.app.ganj.presentation.screen.view.shared.TitleText
import dev.pelsatia.aida.app.ganj.presentation.screen.view.shared.TopBar
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

@Composable
fun FilterScreen(navController: NavController) {

    // The screen must be hosted in a ComponentActivity, or this cast throws.
    val context = LocalContext.current as ComponentActivity
    // Passing the activity as owner scopes the view model to the activity rather than to the
    // navigation entry, so this screen shares filter state with any other screen that requests it
    // from the same activity.
    val searchViewModel = hiltViewModel<SearchViewModel>(context)

    val searchResponse by searchViewModel.plainSearchResponse.collectAsState()

    // When the response carries no facets, the composable returns before drawing anything or
    // creating the remembered state below, so the screen stays blank.
    val facets = searchResponse.result.facets ?: return

    // Set only by the apply button; it marks that the next finished response should close the
    // screen.
    val filterClicked = remember { mutableStateOf(false) }
    // Index of the one expanded searchable filter, with -1 meaning none is open; opening a filter
    // replaces the previous index, so only one stays open.
    val currentActiveFilterIndex = remember {
        mutableIntStateOf(-1)
    }

    // Restarts on every new response object. It pops back only after apply was pressed and loading
    // has ended, and clears the flag first so later responses do not pop again.
    LaunchedEffect(key1 = searchResponse) {
        if (filterClicked.value && !searchResponse.loading) {
            filterClicked.value = false
            navController.popBackStack()
        }
    }

    val scrollState = rememberScrollState()


    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(dimensionResource(id = SharedR.dimen.padding_24))
            .padding(bottom = dimensionResource(id = SharedR.dimen.padding_24))
    ) {

        TopBar(painter = painterResource(R.drawable.arrow_back)) {
            navController.popBackStack()
        }

        TitleText(
            text = stringResource(R.string.first_screen_title),
            shouldCenter = true,
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.filter_header_bottom_padding)))

        // Clears the filters, reloads and leaves without waiting for the new result.
        SecondaryTitleRow() {
            searchViewModel.removeFilters()
            searchViewModel.getSearchResult()
            navController.popBackStack()
        }


        Spacer(modifier = Modifier.padding(6.dp))

        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)

        ) {

            // The filter text is remembered per loop position, so typed text survives
            // recomposition only while the list order stays the same.
            searchViewModel.searchableFilterList.forEachIndexed { index, searchableFilter ->

                val filterText = remember { mutableStateOf("") }
                // Null when no limitation entry matches this filter's key.
                val limitation =
                    searchViewModel.completeLimitationList.firstOrNull { it.key.value == searchableFilter.key }


                // Filters whose key is missing from the facets are skipped, which is why the
                // non-null assertion below cannot fail.
                if (facets.containsKey(searchableFilter.key)) {
                    // isActive is rebuilt on each composition from the shared index, and the
                    // callback, remembered per index, marks this filter open or resets the index
                    // to -1 when it closes.
                    SearchableFilter(
                        facetOptions = facets[searchableFilter.key]!!,
                        limitation = limitation,
                        title = searchableFilter.title,
                        isActive = mutableStateOf(currentActiveFilterIndex.intValue == index),
                        state = filterText,
                        onActiveFilterChange = remember(index) {
                            { it ->
                                currentActiveFilterIndex.value = if (it) index else -1
                            }
                        }
                    )
                }

            }


            // The year fields' keyboard search runs the query and leaves immediately, without the
            // loading wait used by the apply button.
            TimeFrame(
                yearFrom = searchViewModel.yearFrom,
                yearTo = searchViewModel.yearTo,
                onSearch = {
                    searchViewModel.getSearchResult()
                    navController.popBackStack()
                }
            )


            // Each switch drives the view model's own isActive state and is shown only when its
            // key has facets.
            searchViewModel.switchableFilterList.forEach {
                if (facets.containsKey(it.key)) {
                    SwitchableFilter(
                        facetOptions = facets[it.key]!!,
                        title = it.title,
                        isActive = it.isActive
                    )
                }
            }
        }

        Spacer(
            modifier = Modifier
                .height(12.dp)
        )

        PrimaryButton(
            text = stringResource(R.string.emal_filter),
            isLoading = searchResponse.loading,
            onClick = {

                facets.forEach {
                    // For example, if a facet has no selected option, every switchable filter with
                    // that key is turned off, so a switch is not left on with nothing chosen. The
                    // search is then requested, and the flag lets the effect above close the
                    // screen once loading ends.
                    if (!it.value.any { it.selected }) {
                        searchViewModel.switchableFilterList.filter { qf -> qf.key == it.key }
                            .forEach {
                                it.isActive.value = false
                            }
                    }
                }

                searchViewModel.getSearchResult()
                filterClicked.value = true
            }
        )
    }

}


@Composable
fun SecondaryTitleRow(onRemoveFiltersClick: () -> Unit) {
    // Forcing right-to-left places the title on the right and "delete all" on the left with
    // SpaceBetween, whatever the device's locale.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.filter_ha),
                style = Fonts.Styles.subtitle1,
            )

            Text(
                text = stringResource(R.string.delete_all),
                modifier = Modifier.clickable(
                    interactionSource = remember {
                        // Remembered so the same interaction source, which the ripple relies on,
                        // survives recomposition.
                        MutableInteractionSource()
                    },
                    indication = ripple(color = colorResource(id = R.color.graph_bar_light_blue)),
                    onClick = onRemoveFiltersClick
                ),
                color = colorResource(id = R.color.link_blue),
                style = Fonts.Styles.body
            )

        }
    }
}


/**
 * Edits the caller's year states in place and calls onSearch from either field's keyboard search
 * action. The default onSearch does nothing.
 */
@Composable
fun TimeFrame(
    yearFrom: MutableState<String>,
    yearTo: MutableState<String>,
    onSearch: () -> Unit = {},
    isEnabled: Boolean = true
) {

    // Clears both years whenever the row becomes disabled, including a first composition with
    // isEnabled false. Enabling it again does not bring the values back.
    LaunchedEffect(key1 = isEnabled) {
        if (!isEnabled){
            yearTo.value = ""
            yearFrom.value = ""
        }
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = SharedR.dimen.padding_12))
            .padding(vertical = 6.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {


        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An edit is kept only when it is blank (including whitespace only) or all digits
            // below 3000. For example, "2023" and "0999" are kept, while "3000", "12a" and "-5"
            // are dropped. A digit string too long for Int fails toIntOrNull, falls back to 3000
            // and is dropped as well. A rejected edit leaves the previous value showing.
            OutlinedTextField(
                value = yearTo.value,
                onValueChange = {
                    if (it.isBlank() || (it.all { it.isDigit() } && (it.toIntOrNull()
                            ?: "3000".toInt()) < 3000)
                    ) {
                        yearTo.value = it
                    }
                },
                modifier = Modifier
                    .width(100.dp)
                    .defaultMinSize(minHeight = dimensionResource(id = SharedR.dimen.padding_12)),
                enabled = isEnabled,
                textStyle = Fonts.Styles.body,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(onSearch = { onSearch() })
            )


            // The label turns grey when the row is disabled, matching the disabled field.
            Text(
                text = stringResource(R.string.to),
                modifier = Modifier.padding(
                    start = 6.dp,
                    end = dimensionResource(
                        id = SharedR.dimen.padding_12
                    )
                ),
                color = if (isEnabled) Color.Black else Colors.captionGray,
                textAlign = TextAlign.End,
                style = Fonts.Styles.body
            )
        }


        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Applies the same input rule as the "to" field, but unlike that field it sets no
            // minimum height.
            OutlinedTextField(
                value = yearFrom.value,
                onValueChange = {
                    if (it.isBlank() || (
                                it.all { c -> c.isDigit() } && (it.toIntOrNull() ?: "3000".toInt()) < 3000
                                )
                    ) {
                        yearFrom.value = it
                    }

                },
                modifier = Modifier.width(100.dp),
                enabled = isEnabled,
                textStyle = Fonts.Styles.body,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(onSearch = { onSearch() })
            )


            // Same grey-when-disabled rule as the "to" label.
            Text(
                text = stringResource(R.string.year_from),
                modifier = Modifier.padding(
                    start = 6.dp,
                    end = dimensionResource(
                        id = SharedR.dimen.padding_12
                    )
                ),
                color =  if (isEnabled) Color.Black else Colors.captionGray,
                textAlign = TextAlign.End,
                style = Fonts.Styles.body
            )
        }

    }

}
