/*
 * Shows a header above a document list, both driven by one search view model taken from the host
 * activity, so its text and results outlive each navigation entry. A query passed in by navigation
 * seeds the search once on entry, and the header's callback runs a search and pushes another
 * search entry carrying the text.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.screen.view.search.DocumentList
import dev.pelsatia.aida.app.ganj.presentation.screen.view.shared.Header
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel

@Composable
fun SearchScreen(navController: NavController, query: String?) {
    // Throws ClassCastException if the composition's context is not a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    // Scoping to the activity rather than the back-stack entry means every search entry reuses one
    // instance and its current text.
    val viewModel = hiltViewModel<SearchViewModel>(activity)
    // Runs when the screen enters composition. A query that differs from the current text (as when
    // arriving from the home search bar) becomes the text and starts its search; a null, blank or
    // equal query changes nothing.
    LaunchedEffect(query) {
        if (!query.isNullOrBlank() && query != viewModel.searchText.value) {
            viewModel.searchText.value = query
            viewModel.getSearchResult()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            viewModel,
            false,
            title = stringResource(id = R.string.first_screen_title),
            navController = navController,
            showFullHeader = viewModel.showFullHeader,
        ) {
            if (viewModel.searchText.value.isNotBlank()) {
                viewModel.getSearchResult()
                // The new entry receives the same text as its query, so its LaunchedEffect finds
                // them equal and does not search a second time.
                navController.navigate(GanjScreen.SearchScreen.withArgs(viewModel.searchText.value))
            }
        }
        DocumentList(navController, viewModel, viewModel.showFullHeader)
    }
}
