/*
 * Renders a chart screen from the search view model's plain search response. It draws one line
 * chart of counts per year and bar charts for tags, researchers, organizations, subjects, grades,
 * fields and publishable types. Each chart reads one facet list from the response, turns its
 * non-null options into entries with facetToLineChartEntry or facetToBarChartEntry, and keeps at
 * most five of them. The scrollingState helper reports the scroll direction, and the screen writes
 * it into the view model's showFullHeader state, which is also passed to Header. The header's
 * action can refresh the search and then navigates to the search screen with the current text.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen

import androidx.activity.ComponentActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.screen.view.chart.BarChartCount
import dev.pelsatia.aida.app.ganj.presentation.screen.view.chart.BarChartEntry
import dev.pelsatia.aida.app.ganj.presentation.screen.view.chart.LineChartCard
import dev.pelsatia.aida.app.ganj.presentation.screen.view.chart.LineChartEntry
import dev.pelsatia.aida.app.ganj.presentation.screen.view.search.ScrollStateEnum
import dev.pelsatia.aida.app.ganj.presentation.screen.view.shared.Header
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel
import dev.pelsatia.aida.app.shared.presentation.component.others.SimpleCircularProgressIndicator
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.FacetOption
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.Limitation
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.SearchResponse

@Composable
fun GraphScreen(navController: NavController) {
    // Shared with the other screens through the activity's view model store
    val viewModel = hiltViewModel<SearchViewModel>(LocalContext.current as ComponentActivity)
    // Reading .value here makes the screen recompose on every new response; loading and result
    // below both come from this snapshot.
    val response = viewModel.plainSearchResponse.collectAsState().value

    // Runs once when the screen enters composition. A fetch happens only when the search text is
    // blank, so with non-blank text the screen shows whatever response the view model already
    // holds.
    LaunchedEffect (Unit) {
        if (viewModel.searchText.value.isBlank()) {
            viewModel.getSearchResult()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing lambda is the header's search action. It refreshes results only for
        // non-blank text, but it navigates in every case, passing the text as the route argument.
        Header(viewModel, false, stringResource(R.string.chart), navController, viewModel.showFullHeader) {
            if (viewModel.searchText.value.isNotBlank()) {
                viewModel.getSearchResult()
            }
            navController.navigate(GanjScreen.SearchScreen.withArgs(viewModel.searchText.value))
        }

        // The spinner is drawn above the charts rather than instead of them, so the charts are
        // still composed from the current result while loading.
        if (response.loading) {
            SimpleCircularProgressIndicator()
        }

        val scrollState = rememberScrollState()
        // derivedStateOf limits recomposition to changes of the at-bottom flag itself. While at
        // the bottom, showFullHeader is left as it was, so reaching the end of the content does
        // not toggle the header.
        val isAtBottom by remember { derivedStateOf { scrollState.value == scrollState.maxValue } }
        if (!isAtBottom) {
            // An upward scroll (offset decreased) shows the full header, a downward one hides it,
            // and no movement keeps the current value.
            viewModel.showFullHeader.value = when(scrollState.scrollingState()) {
                ScrollStateEnum.UP -> true
                ScrollStateEnum.DOWN -> false
                ScrollStateEnum.NOT_SCROLLING -> viewModel.showFullHeader.value
            }
        }

        Column(
            modifier = Modifier
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // result is cast to SearchResponse. Null facets or a missing "Year" key fall through
            // to the empty list at the end of this expression.
            LineChartCard(lineChartEntries =
            (response.result as SearchResponse).facets?.get("Year")?.let { facetList ->
                var lineChartEntryList = mutableListOf<LineChartEntry>()
                facetList.forEach {
                    if(it != null) {
                        facetToLineChartEntry(it)?.let { lineChartEntry -> lineChartEntryList.add(lineChartEntry) }
                    }
                }
                // Sorts by year ascending, keeps the last five and restores ascending order. For
                // example, years 2015 to 2022 yield 2018 to 2022. Options whose value did not
                // parse get index 0 and sort first, so they are kept only when there are fewer
                // than five years.
                lineChartEntryList.sortedBy { it.index }.reversed().take(5).reversed()
            }?: listOf(), title = stringResource(R.string.count_in_year))

            BarChartCount(text = stringResource(R.string.count_in_tag),
                values =
                    (response.result as SearchResponse).facets?.get(Limitation.FacetOptionKeyEnum.TAGS.value)?.let { facetList ->
                        var barChartEntryList = mutableListOf<BarChartEntry>()
                        facetList.forEach {
                            if(it != null) {
                                facetToBarChartEntry(it)?.let { barChartEntry -> barChartEntryList.add(barChartEntry) }
                            }
                        }
                        // Options with a null or blank title are dropped, and then the first five
                        // are kept in the order the response lists them, with no sorting by count.
                        barChartEntryList.filter { it.title.isNotBlank() }.take(5)
                    }?: listOf()
            )

            // Same conversion and five-entry cut as the tags chart, read from the researchers
            // facet key.
            BarChartCount(text = stringResource(R.string.count_in_researcher),
                values =
                    (response.result as SearchResponse).facets?.get(Limitation.FacetOptionKeyEnum.RESEARCHERS.value)?.let { facetList ->
                        var barChartEntryList = mutableListOf<BarChartEntry>()
                        facetList.forEach {
                            if(it != null) {
                                facetToBarChartEntry(it)?.let { barChartEntry -> barChartEntryList.add(barChartEntry) }
                            }
                        }
                        barChartEntryList.filter { it.title.isNotBlank() }.take(5) }?: listOf()
            )

            // Same pattern, read from the organizations facet key.
            BarChartCount(text = stringResource(R.string.count_in_organization),
                values =
                    (response.result as SearchResponse).facets?.get(Limitation.FacetOptionKeyEnum.ORGANIZATIONS.value)?.let { facetList ->
                        var barChartEntryList = mutableListOf<BarChartEntry>()
                        facetList.forEach {
                            if(it != null) {
                                facetToBarChartEntry(it)?.let { barChartEntry -> barChartEntryList.add(barChartEntry) }
                            }
                        }
                        barChartEntryList.filter { it.title.isNotBlank() }.take(5) }?: listOf()
            )

            // Same pattern, read from the subjects facet key.
            BarChartCount(text = stringResource(R.string.count_in_subject),
                values =
                    (response.result as SearchResponse).facets?.get(Limitation.FacetOptionKeyEnum.SUBJECTS.value)?.let { facetList ->
                        var barChartEntryList = mutableListOf<BarChartEntry>()
                        facetList.forEach {
                            if(it != null) {
                                facetToBarChartEntry(it)?.let { barChartEntry -> barChartEntryList.add(barChartEntry) }
                            }
                        }
                        barChartEntryList.filter { it.title.isNotBlank() }.take(5) }?: listOf()
            )

            // Same pattern, read from the grades facet key.
            BarChartCount(text = stringResource(R.string.count_in_grade),
                values =
                    (response.result as SearchResponse).facets?.get(Limitation.FacetOptionKeyEnum.GRADES.value)?.let { facetList ->
                        var barChartEntryList = mutableListOf<BarChartEntry>()
                        facetList.forEach {
                            if(it != null) {
                                facetToBarChartEntry(it)?.let { barChartEntry -> barChartEntryList.add(barChartEntry) }
                            }
                        }
                        barChartEntryList.filter { it.title.isNotBlank() }.take(5) }?: listOf()
            )

            // Same pattern, read from the fields facet key.
            BarChartCount(text = stringResource(R.string.count_in_field),
                values =
                    (response.result as SearchResponse).facets?.get(Limitation.FacetOptionKeyEnum.FIELDS.value)?.let { facetList ->
                        var barChartEntryList = mutableListOf<BarChartEntry>()
                        facetList.forEach {
                            if(it != null) {
                                facetToBarChartEntry(it)?.let { barChartEntry -> barChartEntryList.add(barChartEntry) }
                            }
                        }
                        barChartEntryList.filter { it.title.isNotBlank() }.take(5) }?: listOf()
            )

            // Same pattern, read from the publishable-type facet key.
            BarChartCount(text = stringResource(R.string.count_in_publishment_type),
                values =
                    (response.result as SearchResponse).facets?.get(Limitation.FacetOptionKeyEnum.PUBLISHABLE_TYPE.value)?.let { facetList ->
                        var barChartEntryList = mutableListOf<BarChartEntry>()
                        facetList.forEach {
                            if(it != null) {
                                facetToBarChartEntry(it)?.let { barChartEntry -> barChartEntryList.add(barChartEntry) }
                            }
                        }
                        barChartEntryList.filter { it.title.isNotBlank() }.take(5) }?: listOf()
            )

        }
    }
}

/**
 * The index is the option's value parsed as an Int, so "2021" becomes 2021, while null or
 * non-numeric text becomes 0. A null count throws a NullPointerException through !!.
 */
fun facetToLineChartEntry(facetOption: FacetOption): LineChartEntry {
    return  LineChartEntry(
        index = (facetOption.value?.toIntOrNull() ?: 0).toLong(),
        count = facetOption.count!!.toLong()
    )
}

/**
 * A null title becomes "", which the callers then filter out. A null count throws through !!, the
 * same as in the line-chart conversion.
 */
fun facetToBarChartEntry(facetOption: FacetOption): BarChartEntry {
    return  BarChartEntry(
        title = facetOption.title ?: "",
        count = facetOption.count!!.toFloat()
    )
}

/**
 * Keeps the previous scroll offset in remembered state across recompositions and compares the
 * current offset against it. For example, with a last value of 120 and a current value of 80 the
 * result is UP, and the next recomposition at 80 gives NOT_SCROLLING. Because it relies on
 * remember, it must be called from the same place in the composition each time.
 */
@Composable
fun ScrollState.scrollingState(): ScrollStateEnum {
    val lastValue = remember { mutableIntStateOf(this.value) }
    val direction by rememberUpdatedState(newValue = when {
        this.value < lastValue.intValue -> ScrollStateEnum.UP
        this.value > lastValue.intValue -> ScrollStateEnum.DOWN
        else -> ScrollStateEnum.NOT_SCROLLING
    })
    // The stored offset is updated only after the direction is computed. Updating it first would
    // make every call return NOT_SCROLLING.
    lastValue.intValue = this.value
    return direction
}
