/*
 * Composables for a collapsible search filter over a list of facet options. While inactive, a
 * header row toggles the shared isActive flag and reports the new value through
 * onActiveFilterChange. While active, a text field narrows the options by a case-insensitive title
 * match, and a dropdown lists the matches. Checking an item sets its selected flag, adds it to or
 * removes it from the limitation's option list, and clears the query. Selected options are then
 * listed beneath the filter. cleanString strips both escaped and literal br/span markup from text.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupProperties

import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.domain.model.CompleteLimitation
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.FacetOption

import java.util.Locale

// A filter using input from user to filter the resulting data
@Composable
fun SearchableFilter(
    facetOptions: List<FacetOption>,
    limitation: CompleteLimitation?,
    title: String,
    isActive: MutableState<Boolean>,
    state: MutableState<String>?,
    onActiveFilterChange: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header exists only while inactive, so isActive.value is always false inside this
        // branch.
        if (!isActive.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(
                        bottom = dimensionResource(id = R.dimen.padding)
                    )
                    .clickable {
                        // Toggling from false gives true, so a tap on the row replaces the header
                        // with the search bar on the next recomposition.
                        isActive.value = !isActive.value
                        onActiveFilterChange(isActive.value)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // This branch runs only while isActive is false, so the down arrow is the icon
                // drawn here.
                val iconResId = if (isActive.value)
                    painterResource(id = R.drawable.arrow_up_icon)
                else painterResource(id = R.drawable.arrow_down_icon)
                Icon(
                    painter = iconResId,
                    contentDescription = null, // decorative element
                    modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen.padding))
                        .clickable {
                            isActive.value = !isActive.value
                            onActiveFilterChange(isActive.value)
                        }
                )
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(end = dimensionResource(id = R.dimen.padding))
                        .clickable {
                            // Sets the flag to true directly instead of toggling, so a tap on the
                            // title always activates the filter.
                            isActive.value = true
                            onActiveFilterChange(isActive.value)
                        },
                    style = Fonts.Styles.body,
                )
            }
        } else {
            FilterSearchBar(
                facetOptions = facetOptions,
                title = title,
                searchQuery = state,
                onCheckedChange = { facetOption, isChecked ->
                    when (isChecked) {
                        // The non-null assertion on state holds because FilterSearchBar returns
                        // before building the search bar when the query state is null. The add is
                        // skipped when limitation or its list is null.
                        true -> {
                            facetOption.selected = true
                            limitation?.facetOptionList?.add(facetOption)
                            state!!.value = ""
                            isActive.value = true
                        }
                        // Unchecking mirrors the checked case but leaves isActive unchanged, so
                        // the search bar stays open.
                        false -> {
                            facetOption.selected = false
                            limitation?.facetOptionList?.remove(facetOption)
                            state!!.value = ""
                        }
                    }
                },
                isItemChecked = { it.selected },
                onClosedIconClicked = {
                    isActive.value = false
                    onActiveFilterChange(isActive.value)
                }
            )
        }
    }
    // If there is selected options then show them
    if (facetOptions.any { it.selected })
        // Drawn below the column whenever at least one option has selected set, whether or not the
        // filter is active.
        FilterOptions(facetOptions, limitation, true)
}

@Composable
fun FilterSearchBar(
    facetOptions: List<FacetOption>,
    title: String,
    searchQuery: MutableState<String>?,
    onCheckedChange: (FacetOption, Boolean) -> Unit,
    isItemChecked: (FacetOption) -> Boolean,
    onClosedIconClicked: () -> Unit,
) {

    // The state is remembered without a key, so it is seeded once from the first facetOptions. A
    // later list is only picked up when a query change or a check refilters from the current
    // parameter.
    val dropDownOptions = remember {
        mutableStateOf(facetOptions)
    }
    // A null query state renders nothing, which keeps searchQuery non-null for the rest of the
    // function.
    if (searchQuery == null)
        return
    // The layout direction follows whatever getStringDirection returns for the current query text.
    CompositionLocalProvider(LocalLayoutDirection provides searchQuery.value.getStringDirection()) {
        AutocompleteSearchBar(
            title = title,
            searchQuery = searchQuery,
            onSearchQueryChanged = { newText ->
                searchQuery.value = newText
                // Filter dropdown options based on search query
                dropDownOptions.value = facetOptions.filter {
                    // An option matches when its lowercased title contains the lowercased query;
                    // for example, query "Teh" matches title "Tehran". Options with a null title
                    // never match, and an empty query matches every titled option.
                    it.title?.lowercase(Locale.ROOT)
                        ?.contains(newText.lowercase(Locale.ROOT)) == true
                }
            },
            itemList = dropDownOptions,
            onCheckedChange = { option, checked ->
                onCheckedChange(option, checked)
                dropDownOptions.value = facetOptions.filter {
                    // The outer onCheckedChange has already reset the query to "" by this point,
                    // so the refilter restores every option with a non-null title.
                    it.title?.lowercase(Locale.ROOT)
                        ?.contains(searchQuery.value.lowercase(Locale.ROOT)) == true
                }
            },
            isItemChecked = isItemChecked,
            onClosedIconClicked = onClosedIconClicked
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AutocompleteSearchBar(
    title: String,
    searchQuery: MutableState<String>,
    onSearchQueryChanged: (String) -> Unit,
    itemList: MutableState<List<FacetOption>>,
    onCheckedChange: (FacetOption, Boolean) -> Unit,
    isItemChecked: (FacetOption) -> Boolean,
    onClosedIconClicked: () -> Unit,
) {
    // Whether the dropdown is open. The same state object is passed to both the text field and the
    // menu items, so either can open or close the menu.
    val expanded = remember { mutableStateOf(false) }
    val focussedBasicTextField = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        CompositionLocalProvider(
            LocalLayoutDirection provides searchQuery.value.getStringDirection()
        ) {
            AutocompleteTextField(
                searchQuery = searchQuery,
                expanded = expanded,
                focussedBasicTextField = focussedBasicTextField,
                onSearchQueryChanged = onSearchQueryChanged,
                onClosedIconClicked = onClosedIconClicked,
                title = title
            )
        }
        // The dropdown is forced left-to-right whatever the query's direction, while the text
        // field above follows the query text.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
            // A non-focusable popup leaves focus with the text field, so typing continues while
            // the menu is open. Dismissing the menu closes it and clears focus.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = {
                    expanded.value = false
                    focusManager.clearFocus()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.padding_24)
                    )
                    .background(Color.White),
                properties = PopupProperties(
                    focusable = false
                )
            ) {
                AutocompleteMenuItems(
                    itemList = itemList,
                    isItemChecked = isItemChecked,
                    onCheckedChange = onCheckedChange,
                    expanded = expanded,
                )
            }
        }
    }
}
fun cleanString(input: String): String {
    return input.replace("\\u003cbr/\\u003e", ", ")
        .replace("\\u003cspan class=\\\"sub_org\\\"\\u003e", "")
        .replace("\\u003c/span\\u003e", "")
        .replace("<br/>", "، ")
        .replace("<span class=\"sub_org\">", "")
        .replace("</span>", "")
}
