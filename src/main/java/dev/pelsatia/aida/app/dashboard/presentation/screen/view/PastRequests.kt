/*
 * Shows the finished requests for one source as a divided list, loaded through a Hilt-provided
 * RequestsViewModel whose collected state drives this screen. A LaunchedEffect keyed on
 * filterBySource reloads the data whenever the filter changes. The state's loading, result and
 * error fields decide whether the empty-list message, the rows or an error dialog appear.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestsViewModel
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.theme.LightGray

@Composable
fun PastRequestsList(
    navController: NavController,
    filterBySource: String
) {
    val requestsViewModel: RequestsViewModel = hiltViewModel()
    val context = LocalContext.current
    val finishedRequestsResultList by
        requestsViewModel.getFinishedRequestsResult.collectAsState()

    // Keyed on filterBySource, so the fetch runs on first composition and again only when the
    // filter value changes, not on every recomposition.
    LaunchedEffect(key1 = filterBySource, block = {
        requestsViewModel.getFinishedRequests(filterBySource)
    })
    // The loading check keeps the empty-list message hidden while a fetch is still running and the
    // result is still empty.
    if (!finishedRequestsResultList.loading && finishedRequestsResultList.result.isEmpty()) {
        Text(text = "درخواستی وجود ندارد")
    }
    LazyColumn {
        itemsIndexed(finishedRequestsResultList.result) { _, model ->
            RequestsItem(
                navController = navController,
                request = model,
                context = context
            )
            // A 2dp gray divider follows every row, including the last.
            Spacer(
                modifier = Modifier
                    .height(2.dp)
                    .fillMaxWidth()
                    .background(LightGray)
            )
        }
    }
    // Dismissing leaves the screen through navigateUp; retry re-runs the same filtered fetch.
    if (!finishedRequestsResultList.error.isNullOrEmpty()) {
        ErrorMessageDialog(errorMessage = finishedRequestsResultList.error ?: "",
            onDismiss = { navController.navigateUp() },
            onRetry = { requestsViewModel.getFinishedRequests(filterBySource) })
    }
}
