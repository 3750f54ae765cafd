/*
 * Shows one request's tracking code, its step progress and its action history, loaded through a
 * Hilt-provided RequestStatusViewModel. The load is triggered once when the screen enters
 * composition. The screen then recomposes from the view model's getRequestStatusResult state flow.
 * The result's steps feed a horizontal step bar whose highlighted item is kept in local state, and
 * its history feeds a three-column table. An error string in the same state opens a dialog that
 * either leaves the screen or repeats the load. All content below the title bar is laid out
 * right-to-left, so start-aligned items sit on the right.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import dev.pelsatia.aida.app.dashboard.R
import dev.pelsatia.aida.app.dashboard.presentation.viewmodel.RequestStatusViewModel
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.dialog.ErrorMessageDialog
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.theme.darkBlue
import dev.pelsatia.aida.app.shared.presentation.theme.darkGray
import dev.pelsatia.aida.app.shared.presentation.theme.lightGray
import dev.pelsatia.aida.app.shared.presentation.theme.lighterBlue
import dev.pelsatia.aida.app.shared.presentation.theme.mediumGray
import dev.pelsatia.aida.app.shared.presentation.theme.red
import dev.pelsatia.aida.app.shared.presentation.theme.smallTextRegular
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian

/**
 * Takes the request to show as requestId and source. A requestId of -1 or an empty source skips
 * the automatic load, leaving the screen on whatever the view model's state already holds. Back
 * navigation goes through navController, both from the title bar and from the error dialog.
 */
@Composable
fun RequestStatusScreen(
    navController: NavController,
    requestId: Int,
    source: String
) {
    val configuration = LocalConfiguration.current
    // Available width in dp after a 40 dp reserve. It feeds only the history table's cell height
    // below, not any layout width.
    val screenWidth = configuration.screenWidthDp - 40
    // hiltViewModel() takes the view model from the current ViewModelStoreOwner, so the same
    // instance and its loaded result survive recomposition.
    val requestStatusViewModel: RequestStatusViewModel = hiltViewModel()
    // Keyed on Unit, so the load runs once when the screen enters composition and not on
    // recomposition. A later change of requestId or source would not restart it.
    LaunchedEffect(Unit) {
        if (requestId != -1 && source.isNotEmpty())
            requestStatusViewModel.getRequestStatus(requestId, source)
    }

    // Index of the highlighted step in the step bar. It starts at 0, so the first step is active
    // until a result arrives. remember keeps it across recompositions but not after the screen
    // leaves composition.
    var stepState by remember {
        mutableIntStateOf(0)
    }
    // Collected as Compose state, so each new value emitted by the view model recomposes the
    // screen. Its result's steps and history lists drive every list below.
    val requestStatusResult by requestStatusViewModel.getRequestStatusResult.collectAsState()

    // Reruns whenever the result object changes. Each step whose id equals maxStepId overwrites
    // stepState, so with duplicates the last match wins, and with no match stepState keeps its
    // earlier value. Example: step ids 4, 7, 9 with maxStepId 7 give stepState 1.
    LaunchedEffect(requestStatusResult.result) {
        requestStatusResult.result.steps.forEachIndexed { index, stepModel ->
            if (stepModel.id == requestStatusResult.result.maxStepId)
                stepState = index
        }
    }



    // The dialog appears only for a non-null, non-empty error. Dismissing it leaves the screen,
    // while its try-again button retries the same request.
    requestStatusResult.error?.let { messageError ->
        if (messageError.isNotEmpty())
            // The dialog is composed in addition to the screen content below, which keeps
            // rendering from the same state while the error shows.
            ErrorMessageDialog(
                messageError, onDismiss = {
                    navController.navigateUp()
                }, onRetry = {
                    requestStatusViewModel.getRequestStatus(requestId, source)
                }
            )
    }


    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The title bar sits outside the right-to-left provider below and uses the same string as
        // the table heading further down.
        TitleView(title = stringResource(R.string.dashboard_see_request_status),
            onBackClick = {
                navController.navigateUp()
            })

        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(SharedR.dimen.screen_padding),
                    bottom = dimensionResource(SharedR.dimen.screen_padding),
                    end = dimensionResource(SharedR.dimen.screen_padding)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Forces right-to-left for everything inside. Alignment.Start and CenterStart resolve
            // to the right edge, the step row starts from the right, and each table row places its
            // cells right to left, so the row-number column ends up rightmost.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                Column(Modifier, horizontalAlignment = Alignment.Start) {

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp)

                    ) {
                        // Shows the bill id label followed by the tracking code after toPersian. A
                        // null tracking code leaves only the label and the colon.
                        Text(
                            text = stringResource(R.string.dashboard_bill_id) + ": " + (requestStatusResult.result.requestModel.trackingCode?.toPersian()
                                ?: ""), color = darkGray
                        )
                    }
                }
                Spacer(Modifier.height(30.dp))

                /**
                 * The Custom Line
                 */
                LazyRow(
                ) {
                    // One entry per step. The item value itself is ignored, and the step is read
                    // again by index from the same list.
                    itemsIndexed(requestStatusResult.result.steps) { index, _ ->
                        Box {
                            // onClick does nothing, so steps are display-only. Only the step whose
                            // index equals stepState is drawn active.
                            StepView(stepText = requestStatusResult.result.steps[index].title,
                                isActive = stepState == index,
                                onClick = {})
                            // Each item for which isFirstItem returns false gets a connector line
                            // drawn inside its box.
                            if (!isFirstItem(index))
                                // CenterStart puts the line at the item's right edge under
                                // right-to-left. offset follows layout direction, so -40 dp shifts
                                // the line a further 40 dp to the right, toward the preceding
                                // step.
                                LineView(
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .offset(x = (-40).dp)
                                )
                        }
                    }
                }
                Spacer(Modifier.height(30.dp))
                // This section heading reuses the screen-title string. It is start-aligned, so
                // under right-to-left it sits against the right edge.
                Text(
                    text = stringResource(R.string.dashboard_see_request_status),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Start
                )
                Spacer(Modifier.height(10.dp))

                /**
                 * The History List
                 */
                val maxWidth = (screenWidth * 220) / 300
                // Cell height is derived from screen width, and maxWidth uses integer arithmetic.
                // For screenWidthDp 400, the width is 360, maxWidth is 360 * 220 / 300 = 264, and
                // cellHeight is (264 - 4) / 9 ≈ 28.9 dp. Header cells are one cellHeight tall and
                // each history row is two.
                val cellHeight = (maxWidth.dp - 4.dp) / 9
                // The bordered box stacks two layers: a background row that draws full-height
                // column separators, and the lazy table drawn on top of it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, lightGray)
                ) {
                    // Vertical separator lines between the table columns
                    Row(Modifier.fillMaxWidth()) {
                        // Spacer weights 0.3, 0.3 and 0.4 match the column weights of the table
                        // rows, so these separators line up with the per-row ones. Changing one
                        // set of weights needs the same change in the other.
                        Spacer(Modifier.weight(0.3f))
                        // Height covers one header cell plus two cells per history row. For three
                        // history rows that is 7 cellHeight, about 202 dp at the 28.9 dp cell
                        // height above.
                        Spacer(
                            Modifier
                                .height(cellHeight * 2f * requestStatusResult.result.history.size + cellHeight)
                                .width(1.dp)
                                .background(lightGray)
                        )
                        Spacer(Modifier.weight(0.3f))
                        Spacer(
                            Modifier
                                .height(cellHeight * 2f * requestStatusResult.result.history.size + cellHeight)
                                .width(1.dp)
                                .background(lightGray)
                        )
                        Spacer(Modifier.weight(0.4f))
                    }

                    // The header and the divider are the first two lazy items, so they scroll with
                    // the rows rather than staying pinned.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        // The header reads historyTitles at indexes 0, 1 and 2, so that list needs
                        // at least three entries. Titles use darkBlue while row values use
                        // mediumGray.
                        item {
                            Row(
                                Modifier
                            ) {
                                /**
                                 * Titles
                                 */
                                //Row Number
                                Text(
                                    modifier = Modifier
                                        .height(cellHeight)
                                        .weight(0.3f)
                                        .wrapContentHeight(align = Alignment.CenterVertically),
                                    text = historyTitles[0],
                                    textAlign = TextAlign.Center,
                                    style = smallTextRegular,
                                    color = darkBlue,
                                )
                                Spacer(
                                    Modifier
                                        .height(cellHeight)
                                        .width(1.dp)
                                        .background(lightGray)
                                )
                                Text(
                                    modifier = Modifier
                                        .height(cellHeight)
                                        .weight(0.3f)
                                        .wrapContentHeight(align = Alignment.CenterVertically),
                                    text = historyTitles[1],
                                    textAlign = TextAlign.Center,
                                    style = smallTextRegular,
                                    color = darkBlue,
                                )

                                Spacer(
                                    Modifier
                                        .height(cellHeight)
                                        .width(1.dp)
                                        .background(lightGray)
                                )

                                //Sender
                                Text(
                                    modifier = Modifier
                                        .height(cellHeight)
                                        .weight(0.4f)
                                        .wrapContentHeight(align = Alignment.CenterVertically),
                                    text = historyTitles[2],
                                    textAlign = TextAlign.Center,
                                    style = smallTextRegular,
                                    color = darkBlue,
                                )
                            }
                        }
                        // A 1 dp horizontal rule separates the header from the history rows.
                        item {
                            Spacer(
                                Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(lightGray)
                            )
                        }
                        /**
                         * Values
                         */
                        itemsIndexed(requestStatusResult.result.history) { index, historyItem ->
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .background(
                                        if (index % 2 == 0) red.copy(alpha = 0.1f)
                                        else lighterBlue.copy(alpha = 0.1f)
                                    )
                            ) {
                                // Rows alternate background by index: even indexes, starting with
                                // the first row at 0, get a 10% red tint, and odd ones a 10%
                                // lighter blue tint. Every cell is 2 * cellHeight tall, and the
                                // row-number cell shows index + 1 as plain digits, without
                                // toPersian.
                                Row(
                                    Modifier
                                ) {

                                    //Row Number
                                    Text(
                                        modifier = Modifier
                                            .height(2 * cellHeight)
                                            .weight(0.3f)
                                            .wrapContentHeight(align = Alignment.CenterVertically),
                                        text = (index + 1).toString(),
                                        textAlign = TextAlign.Center,
                                        style = smallTextRegular,
                                        color = mediumGray,
                                    )
                                    // Per-row separators repeat the background ones at the same
                                    // weight boundaries, so the two stay aligned as long as the
                                    // weights match.
                                    Spacer(
                                        Modifier
                                            .height(2 * cellHeight)
                                            .width(1.dp)
                                            .background(lightGray)
                                    )

                                    // The middle column splits its two-cell height into remarks on
                                    // top and action below, each exactly one cellHeight tall.
                                    // Longer text is not given extra height.
                                    Column(
                                        Modifier
                                            .height(2 * cellHeight)
                                            .weight(0.3f), verticalArrangement = Arrangement.Center
                                    ) {
                                        Text(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(cellHeight)
                                                .wrapContentHeight(align = Alignment.CenterVertically),
                                            text = historyItem.remarks,
                                            textAlign = TextAlign.Center,
                                            style = smallTextRegular,
                                            color = mediumGray,
                                        )
                                        Text(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .height(cellHeight)
                                                .wrapContentHeight(align = Alignment.CenterVertically),
                                            text = historyItem.action,
                                            textAlign = TextAlign.Center,
                                            style = smallTextRegular,
                                            color = mediumGray,
                                        )

                                    }

                                    Spacer(
                                        Modifier
                                            .height(2 * cellHeight)
                                            .width(1.dp)
                                            .background(lightGray)
                                    )

                                    // The sender column takes the remaining 0.4 weight and, in
                                    // right-to-left order, sits leftmost.
                                    Text(
                                        modifier = Modifier
                                            .height(2 * cellHeight)
                                            .weight(0.4f)
                                            .wrapContentHeight(align = Alignment.CenterVertically),
                                        text = historyItem.senderName,
                                        textAlign = TextAlign.Center,
                                        style = smallTextRegular,
                                        color = mediumGray,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
