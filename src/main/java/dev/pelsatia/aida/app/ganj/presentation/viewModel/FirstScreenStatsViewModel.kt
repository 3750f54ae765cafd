/*
 * Exposes first-screen stats to the UI as a read-only StateFlow. Each getStats call hands the
 * private mutable flow and the use-case call to updateInBackground, so statsTable changes only
 * through what that helper writes into the flow.
 */
package dev.pelsatia.aida.app.ganj.presentation.viewModel

import androidx.lifecycle.ViewModel
import dev.pelsatia.aida.app.ganj.domain.usecase.GetFirstScreenStats
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.app.shared.presentation.viewmodel.updateInBackground
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.StatsResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FirstScreenStatsViewModel @Inject constructor(private val getStats: GetFirstScreenStats) : ViewModel() {
    /**
     * Seeded with a default StatsResponse, so collectors get a non-null value before any load
     * finishes.
     */
    private val _statsTable =
        MutableStateFlow<BackgroundTaskResult<StatsResponse>>(BackgroundTaskResult(data = StatsResponse()))
    val statsTable: StateFlow<BackgroundTaskResult<StatsResponse>> = _statsTable.asStateFlow()

    fun getStats() {
        updateInBackground(_statsTable) {
            // Calls the use case, not this function.
            getStats.invoke()
        }
    }
}
