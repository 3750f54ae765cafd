/*
 * Shows the search results held in the SearchViewModel's plainSearchResponse as a paged lazy list,
 * with loading spinners and a not-found message. Each new response may scroll the list to the top,
 * while a trailing list item asks for the next page whenever it is composed. scrollingState
 * compares the list's first visible item and offset with their previous values to give a scroll
 * direction, which sets the shared showFullHeader flag. Tapping a contributor inside a Document
 * starts a new search in contributor scope.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel
import dev.pelsatia.aida.app.shared.presentation.component.others.SimpleCircularProgressIndicator
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.SearchResponse

@Composable
fun DocumentList(
    navController: NavController,
    searchViewModel: SearchViewModel,
    showFullHeader: MutableState<Boolean>
) {
    val state = searchViewModel.plainSearchResponse.collectAsState()
    val lazyListState = rememberLazyListState()
    // The trailing item always adds one row, so with 10 results totalItemsCount is 11, and this is
    // true only while the row at index 10 is on screen.
    val isLastItemVisible by remember { derivedStateOf { lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == lazyListState.layoutInfo.totalItemsCount - 1 } }
    val scrollUp = remember { mutableStateOf(true) }
    val showCircularProgressBar = remember { mutableStateOf(false) }
    // Keyed on the response, so it reruns for each new state. scrollUp defaults to true, so a
    // fresh search jumps to the top, while a page request clears it so the list keeps its
    // position. It is set back to true after each run.
    LaunchedEffect(key1 = state.value) {
        if (state.value.loading && scrollUp.value) {
            lazyListState.scrollToItem(0)
            showCircularProgressBar.value = true
        } else if (!state.value.loading) showCircularProgressBar.value = false
        scrollUp.value = true
    }
    if (showCircularProgressBar.value) {
        SimpleCircularProgressIndicator()
    }
    // While the end of the list is visible, showFullHeader is not changed by scrolling.
    if (!isLastItemVisible) {
        showFullHeader.value = when (scrollingState(lazyListState = lazyListState)) {
            ScrollStateEnum.UP -> {
                true
            }

            ScrollStateEnum.DOWN -> {
                false
            }

            ScrollStateEnum.NOT_SCROLLING -> {
                // With no movement, the header keeps its current value.
                showFullHeader.value
            }
        }
    }
    // Null results show nothing here. Only an empty list shows the not-found text.
    state.value.result.results?.let {
        if (it.isEmpty()) {
            Text(
                text = stringResource(id = R.string.result_not_found),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.padding_12)),
                textAlign = TextAlign.End
            )
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.padding_12)),
        state = lazyListState
    ) {
        // Null results are treated as an empty list, so only the trailing item is shown.
        items(state.value.result.results ?: listOf()) {
            Document(searchViewModel.documentViewModel(it), navController) { text ->
                searchViewModel.apply {
                    searchText.value = text
                    scope.value = SearchResponse.ScopeEnum.CONTRIBUTOR
                }.getSearchResult()
            }
        }
        item {
            AnimatedVisibility(
                visible = searchViewModel.plainSearchResponse.collectAsState().value.loading,
                content = { SimpleCircularProgressIndicator() }
            )
            // Runs each time the trailing item enters composition, i.e. when the user reaches the
            // end of the list. It asks for the next page only if there are results and the last
            // page is not loaded yet, and clears scrollUp so that page's loading does not jump
            // back to the top.
            LaunchedEffect(true) {
                state.value.result.results?.let {
                    // A null totalPages counts as unlimited. For example, at page 3 with
                    // totalPages 3 no request is made, but at page 2 one is.
                    if (it.isNotEmpty() && searchViewModel.page < (state.value.result.totalPages ?: Int.MAX_VALUE)) {
                        searchViewModel.getSearchResult(true)
                        scrollUp.value = false
                    }
                }
            }
        }
    }
}

// Derives the scroll direction by comparing the current first visible item and offset with the previous ones
@Composable
private fun scrollingState(
    lazyListState: LazyListState
): ScrollStateEnum {

    // Both values are remembered per list state and start at its current position, so the first
    // check reports NOT_SCROLLING.
    val lastIndex = remember(lazyListState) { mutableIntStateOf(lazyListState.firstVisibleItemIndex) }
    val lastScrollOffset = remember(lazyListState) { mutableIntStateOf(lazyListState.firstVisibleItemScrollOffset) }

    return remember(lazyListState) {
        derivedStateOf {

            when {

                // A change of first item takes priority. For example, going from index 2 to 4
                // gives DOWN, and from 4 to 2 gives UP.
                lastIndex.intValue != lazyListState.firstVisibleItemIndex -> {
                    if (lastIndex.intValue < lazyListState.firstVisibleItemIndex) ScrollStateEnum.DOWN else ScrollStateEnum.UP
                }

                // Within the same first item, a growing offset means the content moved further
                // down.
                lastScrollOffset.intValue < lazyListState.firstVisibleItemScrollOffset -> {
                    ScrollStateEnum.DOWN
                }

                lastScrollOffset.intValue > lazyListState.firstVisibleItemScrollOffset -> {
                    ScrollStateEnum.UP
                }

                else -> {
                    ScrollStateEnum.NOT_SCROLLING
                }

            }.also {
                // Every evaluation stores the current position, so the next one compares against
                // the latest frame rather than the starting point.
                lastIndex.intValue = lazyListState.firstVisibleItemIndex
                lastScrollOffset.intValue = lazyListState.firstVisibleItemScrollOffset
            }

        }
    }.value
}
