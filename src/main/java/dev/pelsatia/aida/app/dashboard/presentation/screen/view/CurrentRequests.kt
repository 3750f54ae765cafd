/*
 * Shows the ongoing requests for one source as a list, loading them through a Hilt-provided
 * RequestsViewModel. A LaunchedEffect asks the view model to fetch, and its state (loading,
 * result, error) drives which of the empty text, the list and the error dialog appear.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen.view

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestsViewModel
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.theme.lightGray

@Composable
fun CurrentRequestList(
    navController: NavController,
    filterBySource: String
) {
    val requestsViewModel = hiltViewModel<RequestsViewModel>()
    val onGoingRequests = requestsViewModel.getOnGoingRequestsResult.collectAsState()
    val context = LocalContext.current

    // Keyed on filterBySource, so the fetch reruns only when the filter changes, not on every
    // recomposition.
    LaunchedEffect(key1 = filterBySource, block = {
        requestsViewModel.getOnGoingRequests(filterBySource)
    })

    // Checking loading too keeps the empty-state text hidden while the first fetch is still
    // running.
    if (!onGoingRequests.value.loading && onGoingRequests.value.result.isEmpty()) {
        Text(text = "\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f")
    }
    // The list stays hidden during loading and animates in once loading ends.
    AnimatedVisibility(visible = !onGoingRequests.value.loading) {
        LazyColumn {
            itemsIndexed(onGoingRequests.value.result) { _, item ->
                RequestsItem(navController, item, context)
                // Every item, the last included, is followed by a 2dp full-width gray divider.
                Spacer(
                    modifier = Modifier
                        .height(2.dp)
                        .fillMaxWidth()
                        .background(lightGray)
                )
            }
        }
    }

    /**
     * showing an error message for failed requests
     */
    if (onGoingRequests.value.error?.isNotEmpty() == true) {
        // Dismissing the dialog leaves the screen, while retrying repeats the fetch with the same
        // filter.
        ErrorMessageDialog(
            errorMessage = onGoingRequests.value.error ?: "",
            onDismiss = { navController.navigateUp() },
            onRetry = { requestsViewModel.getOnGoingRequests(filterBySource) }
        )
    }
}
