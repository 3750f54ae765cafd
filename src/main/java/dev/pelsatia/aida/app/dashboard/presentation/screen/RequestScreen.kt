/*
 * Builds the requests screen: a title bar with back navigation, a two-tab selector, a source
 * filter and a list area below them. The selected tab index and the filter text live in remembered
 * state. Each recomposition the tab layout returns the chosen index, which is written back to that
 * state, and the filter callback replaces the filter text. Both values feed the list area, which
 * cross-fades between the past and current request lists when the tab changes.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import dev.pelsatia.aida.app.dashboard.R
import dev.pelsatia.aida.app.dashboard.presentation.screen.view.CurrentRequestList
import dev.pelsatia.aida.app.dashboard.presentation.screen.view.PastRequestsList
import dev.pelsatia.aida.app.dashboard.presentation.screen.view.RequestFilters
import dev.pelsatia.aida.app.shared.presentation.component.others.tabLayout
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView

@Composable
fun RequestScreen(navController: NavController, source: String?) {
    // 0 = previous requests, 1 = current requests
    var tab by remember { mutableIntStateOf(1) }
    // A null source becomes an empty string; remember has no keys, so a later change to source
    // does not reset the filter.
    var filterBySource by remember { mutableStateOf(source ?: "") }
    // The order must match the tab indices, since index 0 selects the past list and index 1 the
    // current list.
    val tabList = listOf(stringResource(id = R.string.dashboard_previous_requests), stringResource(id = R.string.dashboard_current_requests))
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TitleView(
                title = stringResource(id = R.string.dashboard_requests),
                showBackButton = true,
                onBackClick = { navController.navigateUp() }
            )
            Spacer(modifier = Modifier.height(30.dp))
            // Passing the stored tab as initialIndex and assigning the result back keeps the
            // selection across recompositions.
            tab = tabLayout(items = tabList, initialIndex = tab)
            RequestFilters (filterBySource) {
                filterBySource = it
            }
            Spacer(modifier = Modifier.height(10.dp))
            AnimatedContent(
                targetState = tab, label = "Animated Content",
                transitionSpec = { fadeIn() togetherWith fadeOut() }
            ) {
                // Here it is the animated target state, so during a fade the outgoing content
                // keeps rendering its own list.
                if (it == 0) PastRequestsList(navController, filterBySource)
                else CurrentRequestList(navController, filterBySource)
            }
        }
    }
}

@Composable
@Preview
fun RequestScreenPreview() {
    RequestScreen(navController = rememberNavController(), source = "")
}
