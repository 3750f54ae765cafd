/*
 * Renders the landing screen, which shows a search header above a table of counts. Both view
 * models are requested with the activity as owner, so their state outlives this destination and is
 * shared with any other screen that asks for them the same way. On first composition the search
 * options are reset, the stats are fetched, and any incoming search text is put into the shared
 * field. Submitting a non-blank query starts the search before navigating to the search route.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.screen.view.firstGanjScreen.CountTable
import dev.pelsatia.aida.app.ganj.presentation.screen.view.shared.Header
import dev.pelsatia.aida.app.ganj.presentation.viewModel.FirstScreenStatsViewModel
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.SearchResponse

@Composable
fun FirstScreen(navController: NavController, searchText: String?) {
    // Using the activity as owner means the query and options written here are still in the same
    // instance after navigating away.
    val searchModel: SearchViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    val statsModel: FirstScreenStatsViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    // Each new value emitted by statsTable recomposes the screen, so the table updates once
    // getStats delivers a result.
    val stats = statsModel.statsTable.collectAsState()


    // Reset the search options to their defaults and load the stats.
    LaunchedEffect(Unit) {
        searchModel.sortBy.value = SearchResponse.SortByEnum.MOST_RELEVANT
        searchModel.scope.value = SearchResponse.ScopeEnum.ALL_FIELD
        searchModel.fulltextStatus.value = SearchResponse.FulltextStatusEnum.ALL
        statsModel.getStats()
        // A null argument leaves whatever text the shared model already holds, such as from an
        // earlier search.
        if (searchText != null) {
            searchModel.searchText.value = searchText
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
    {
        Header(
            searchViewModel = searchModel,
            isFirstScreen = true,
            title = stringResource(R.string.first_screen_title),
            navController = navController,
            showFullHeader = searchModel.showFullHeader) {
            // Whitespace-only text such as "  " does nothing, so there is no request and no
            // navigation.
            if (!searchModel.searchText.value.isBlank()) {
                // The request is started first, so it is already running when the search
                // destination opens.
                searchModel.getSearchResult()
                navController.navigate(GanjScreen.SearchScreen.route)
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            CountTable(stats.value.result, searchModel.showFullHeader)
        }
    }
}

@Preview
@Composable
fun PreviewFirstScreen() {
    FirstScreen(
        navController = rememberNavController(),
        searchText = null,
    )
}
