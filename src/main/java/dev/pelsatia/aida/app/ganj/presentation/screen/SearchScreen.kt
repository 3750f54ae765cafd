package dev.pelsatia.aida.app.ganj.presentation.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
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
    // The cast throws unless this is hosted in a ComponentActivity.
    val activity = LocalContext.current as ComponentActivity
    // Scoped to the activity rather than the back-stack entry, so every SearchScreen shares one
    // view model and its results.
    val viewModel = hiltViewModel<SearchViewModel>(activity)
    // Runs on every recomposition; a null or blank query leaves the current text untouched.
    if (!query.isNullOrBlank()) viewModel.searchText.value = query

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
            // Blank text neither searches nor navigates.
            if (viewModel.searchText.value.isNotBlank()) {
                viewModel.getSearchResult()
                // The pushed screen reads the same shared view model.
                navController.navigate(GanjScreen.SearchScreen.withArgs(viewModel.searchText.value))
            }
        }
        DocumentList(navController, viewModel, viewModel.showFullHeader)
    }
}
