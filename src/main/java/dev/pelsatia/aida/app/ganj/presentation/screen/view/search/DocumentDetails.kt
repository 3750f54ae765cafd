/*
 * Builds the expandable detail panel of a document: a scrollable row of toggle tabs above a group
 * of content sections. Every tab and section reads and writes the single expandedState held by
 * DocumentViewModel. Choosing a tab therefore replaces whichever section was open, and tapping the
 * open tab again sets COLLAPSED. Content comes from the view model's state flows. Abstract and
 * tags are fetched the first time their tab opens, while stats are fetched on every opening.
 * Tapping a tag hands its Persian title to the activity-scoped SearchViewModel and moves to the
 * search screen.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.ganj.R
import dev.pelsatia.aida.app.ganj.presentation.screen.GanjScreen
import dev.pelsatia.aida.app.ganj.presentation.screen.view.chart.LineChartEntry
import dev.pelsatia.aida.app.ganj.presentation.viewModel.DocumentViewModel
import dev.pelsatia.aida.app.ganj.presentation.viewModel.ExpandedState
import dev.pelsatia.aida.app.ganj.presentation.viewModel.SearchViewModel
import dev.pelsatia.aida.legacy.ganj.clients.retrofit.model.Tag
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.theme.fontFamily
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection

/**
 * Reads four flows into Compose state, so any change to a loading flag or result recomposes both
 * the tabs and the sections. The tab handlers only change expandedState and start loads. The lower
 * part renders from whatever result the flows hold at that moment.
 */
@Composable
fun SeeMore(documentViewModel: DocumentViewModel, navController: NavController) {

    // collectAsState keeps collecting while SeeMore stays in composition, and the .value reads
    // below are what tie recomposition to these flows.
    val absResult = documentViewModel.abstract.collectAsState()
    val additionalArticleInfoResult = documentViewModel.additionalInfo.collectAsState()
    val tagResult = documentViewModel.tag.collectAsState()
    val statsResult = documentViewModel.documentStats.collectAsState()

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Forces right-to-left layout for the tab row and its divider regardless of device locale,
        // so the first tab sits at the right edge.
        CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .padding(horizontal = dimensionResource(SharedR.dimen.padding_24)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The inner row scrolls sideways, so tabs that do not fit the width stay reachable
                // instead of being squeezed.
                Row(
                    modifier = Modifier
                        .horizontalScroll(rememberScrollState()),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {


                    // The abstract tab exists only when the document marks its abstract as
                    // accessible, so no abstract request can be started from here otherwise.
                    if (documentViewModel.document.isAbstractAccessible) {
                        DetailText(documentViewModel, ExpandedState.ABSTRACT, isLoading = absResult.value.loading, text = stringResource(R.string.chekide)) {
                            if (documentViewModel.expandedState != ExpandedState.ABSTRACT) {
                                documentViewModel.expandedState = ExpandedState.ABSTRACT
                                // A fetch starts only while the flow holds a null abstract, so
                                // reopening the tab after a successful load sends no new request.
                                if (documentViewModel.abstract.value.result.abstract == null) {
                                    documentViewModel.getAbstract()
                                }
                            } else {
                                documentViewModel.expandedState = ExpandedState.COLLAPSED
                            }
                        }
                    }
                    Spacer(modifier = Modifier.width(4.dp))

                    // The tag tab is always offered, and its handler mirrors the abstract one,
                    // fetching only while the cached tag list is empty.
                    DetailText(documentViewModel, ExpandedState.TAG, isLoading = tagResult.value.loading, text = stringResource(R.string.kelid_vazhe_ha)) {
                        if (documentViewModel.expandedState != ExpandedState.TAG) {
                            documentViewModel.expandedState = ExpandedState.TAG
                            // An empty list counts as not yet loaded, so a document that really
                            // has zero tags is requested again on every opening.
                            if (documentViewModel.tag.value.result.tags.isEmpty()) {
                                documentViewModel.getTag()
                            }
                        } else {
                            documentViewModel.expandedState = ExpandedState.COLLAPSED
                        }
                    }
                    Spacer(modifier = Modifier.width(4.dp))


                    // The note list tab appears only once additional info holds a non-blank
                    // tablesOfContents. Its handler loads nothing, because that content arrives
                    // with the same additionalInfo flow as the two reference tabs.
                    if (!additionalArticleInfoResult.value.result.tablesOfContents.isNullOrBlank()) {
                        DetailText(documentViewModel, ExpandedState.NoteList, isLoading = additionalArticleInfoResult.value.loading, text = stringResource(R.string.note_list)) {
                            if (documentViewModel.expandedState != ExpandedState.NoteList) {
                                documentViewModel.expandedState = ExpandedState.NoteList
                            } else {
                                documentViewModel.expandedState = ExpandedState.COLLAPSED
                            }
                        }
                        Spacer(modifier = Modifier.width(4.dp))
                    }

                    // Both reference tabs share additionalInfo's loading flag, so they are
                    // disabled together while that request runs. Their handlers only toggle
                    // visibility.
                    DetailText(documentViewModel, ExpandedState.FARSI_RES, isLoading = additionalArticleInfoResult.value.loading, text = stringResource(R.string.farsi_res)) {
                        if (documentViewModel.expandedState != ExpandedState.FARSI_RES) {
                            documentViewModel.expandedState = ExpandedState.FARSI_RES
                        } else {
                            documentViewModel.expandedState = ExpandedState.COLLAPSED
                        }
                    }

                    Spacer(modifier = Modifier.width(4.dp))
                    DetailText(documentViewModel, ExpandedState.ENGLISH_RES, isLoading = additionalArticleInfoResult.value.loading, text = stringResource(R.string.english_res)) {
                        if (documentViewModel.expandedState != ExpandedState.ENGLISH_RES) {
                            documentViewModel.expandedState = ExpandedState.ENGLISH_RES
                        } else {
                            documentViewModel.expandedState = ExpandedState.COLLAPSED
                        }
                    }

                    Spacer(modifier = Modifier.width(4.dp))
                    // Unlike abstract and tags, stats call getDocumentStats on every opening, with
                    // no check for an earlier result.
                    DetailText(documentViewModel, ExpandedState.STATS, isLoading = statsResult.value.loading, text = stringResource(R.string.stats)) {
                        if (documentViewModel.expandedState != ExpandedState.STATS) {
                            documentViewModel.expandedState = ExpandedState.STATS
                            documentViewModel.getDocumentStats()
                        } else {
                            documentViewModel.expandedState = ExpandedState.COLLAPSED
                        }
                    }
                }
            }

            HorizontalDivider(color = Colors.lightBlue)
            Spacer(modifier = Modifier.height(6.dp))
        }

        // Each section below is visible only while expandedState equals its own value, so opening
        // one tab animates the previous section out.
        AnimatedVisibility(documentViewModel.expandedState == ExpandedState.ABSTRACT) {
            // The abstract's layout direction is derived from its own text by getStringDirection,
            // while the other sections use a fixed direction.
            CompositionLocalProvider(
                LocalLayoutDirection provides getStringDirection(
                    absResult.value.result.abstract ?: ""
                )
            ) {
                Text(text = absResult.value.result.abstract ?: "")
            }

        }

        // Table of contents and Persian references render right to left, and DisplayTextDetail
        // shows an empty string when the value is null.
        AnimatedVisibility(documentViewModel.expandedState == ExpandedState.NoteList) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                DisplayTextDetail(additionalArticleInfoResult.value.result.tablesOfContents)
            }

        }

        AnimatedVisibility(documentViewModel.expandedState == ExpandedState.FARSI_RES) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                DisplayTextDetail(additionalArticleInfoResult.value.result.referencesFa)
            }
        }
        // English references are forced left to right so their lines start at the left edge.
        AnimatedVisibility(documentViewModel.expandedState == ExpandedState.ENGLISH_RES) {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                DisplayTextDetail(additionalArticleInfoResult.value.result.referencesEn)
            }
        }

        // The navController is passed down so a tap on a tag can leave this screen for search.
        AnimatedVisibility(documentViewModel.expandedState == ExpandedState.TAG) {
            DisPlayTags(tagResult.value.result.tags, navController)
        }

        // Each statistics record becomes a chart entry of year and detail views, with a missing
        // year read as 0 and missing views as 0L. For example, year 1400 with null views gives
        // LineChartEntry(1400L, 0L). The list fills the second parameter, barGraphData, and the
        // remaining list parameters keep their empty defaults.
        AnimatedVisibility(documentViewModel.expandedState == ExpandedState.STATS) {
            DisplayStats(
                statsResult.value.result.articleGrade,
                statsResult.value.result.statistics.map { LineChartEntry((it.year ?: 0).toLong(), it.detailViews ?: 0L) }
            )
        }

    }


}



/**
 * A clickable tab label that highlights itself while documentViewModel.expandedState equals its
 * expandedState argument. The default ex toggles between that state and COLLAPSED without loading
 * anything, and SeeMore supplies its own handlers where a fetch is needed. Clicks are disabled
 * while isLoading is true, so the tab cannot start a second request while one is running.
 */
@Composable
fun DetailText(documentViewModel: DocumentViewModel, expandedState: ExpandedState, text: String, isLoading: Boolean = false, ex: () -> Unit = {
        if (documentViewModel.expandedState != expandedState) {
        documentViewModel.expandedState = expandedState
    } else {
        documentViewModel.expandedState = ExpandedState.COLLAPSED
    }
}) {
    // The interaction source is remembered so it survives recomposition. The selected tab gets the
    // blue background and all others white.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = Colors.lightBlue),
                onClick = { ex() },
                enabled = !isLoading
            )
            .background(
                color = if (expandedState == documentViewModel.expandedState) blue else Color.White
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,

        ) {
        // The leading content is shown only while isLoading is true, and the 5 dp spacer after it
        // remains even when it is hidden.
        AnimatedVisibility(visible = isLoading, content = ComposableSingletonsDocumentDetailsKt.lambda_1)
        Spacer(Modifier.width(5.dp))
        // The selected label is white at 10 sp on blue, while unselected labels use the dark
        // wireframe color at 8 sp, so the open tab also grows slightly.
        Text(
            modifier = Modifier.padding(4.dp),
            style = TextStyle(
                fontSize = if (expandedState == documentViewModel.expandedState) 10.sp else 8.sp,
                fontWeight = FontWeight.W400,
                fontFamily = fontFamily
            ),
            text = text,
            color = if (expandedState == documentViewModel.expandedState) Color.White else Colors.wireframeMostDark,
        )
    }
}

/**
 * Shows one justified block of caption text, padded by the shared padding_24 dimension at the
 * sides and padding_12 above and below. A null value becomes an empty string, so the section still
 * takes its padding when data is missing.
 */
@Composable
fun DisplayTextDetail(text: String?) {
    Text(
        modifier = Modifier.padding(
            start = dimensionResource(SharedR.dimen.padding_24), top = dimensionResource(SharedR.dimen.padding_12), end = dimensionResource(
                SharedR.dimen.padding_24
            ), bottom = dimensionResource(SharedR.dimen.padding_12)
        ),
        text = text ?: "",
        textAlign = TextAlign.Justify,
        style = Fonts.Styles.caption
    )
}

/**
 * Lists each tag as a full-width rounded box, green when the tag is confirmed and light blue
 * otherwise. Tapping a tag with a non-blank Persian title runs a search for that title and opens
 * the search screen.
 */
@Composable
fun DisPlayTags(tags: List<Tag>, navController: NavController) {
    // The SearchViewModel is requested with the activity as owner, so it is the same
    // activity-scoped instance that other callers requesting it this way receive. LocalContext
    // must be a ComponentActivity, or the cast throws.
    val searchViewModel: SearchViewModel = hiltViewModel(LocalContext.current as ComponentActivity)
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Every tag, including the last, is followed by a 4 dp spacer, and an empty list
            // renders an empty column.
            tags.forEach { tag ->
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(SharedR.dimen.padding_24),
                        end = dimensionResource(SharedR.dimen.padding_24)
                    )
                    .background(
                        if (tag.isConfirmed) Colors.green else Colors.lightBlue,
                        RoundedCornerShape(4.dp)
                    )
                    .clickable {
                        // Taps on tags whose titleFa is null or blank do nothing. The search text
                        // is set before getSearchResult so the request uses this title, and
                        // navigation comes last so the search screen opens on that request.
                        tag.titleFa?.let {
                            if (it.isNotBlank()) {
                                searchViewModel.searchText.value = tag.titleFa!!

                                searchViewModel.getSearchResult()
                                navController.navigate(GanjScreen.SearchScreen.route)
                            }
                        }
                    }, contentAlignment = Alignment.TopStart) {
                    // The label joins the Persian title, then "/ " plus the English title when
                    // that is present, then a trailing space. For titleFa "A" and titleEn "B" it
                    // reads "A/ B ", with only titleEn "B" it reads "/ B ", and with both blank it
                    // is a single space.
                    Text(modifier = Modifier.padding(4.dp), text = (if (
                    !tag.titleFa.isNullOrBlank()
                ) tag.titleFa else "") + (if (!tag.titleEn.isNullOrBlank()) ("/ " + tag.titleEn) else "") + " ", style = Fonts.Styles.caption)
                }
                Spacer(Modifier.height(4.dp))
            }
        }
    }
}

/**
 * Renders the grade and the size of each chart list as one line of right-to-left text. A null
 * grade prints as empty and a null list as 0, so grade 3 with two bar entries and all other
 * defaults gives "3 2 0 0 0".
 */
@Composable
fun DisplayStats(
    articleGrade: Int? = null,
    barGraphData: List<LineChartEntry>? = emptyList(),
    lineChartData: List<LineChartEntry>? = emptyList(),
    pieChartData: List<LineChartEntry>? = emptyList(),
    radarChartData: List<LineChartEntry>? = emptyList()
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Text(text = "${articleGrade ?: ""} ${barGraphData?.size ?: 0} ${lineChartData?.size ?: 0} ${pieChartData?.size ?: 0} ${radarChartData?.size ?: 0}")
    }
}
