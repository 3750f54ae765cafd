/*
 * Shows a full-size card body: a horizontal pager of post pages, with arrow buttons laid over its
 * left and right edges that step one page at a time. The class is itself a composable lambda that
 * takes a ColumnScope, so it can be passed wherever such card content is expected. The received
 * scope is not used. The caller supplies the pager state, the post list state and the coroutine
 * scope, so the caller owns the page position and can read or drive it too.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.shared.presentation.viewmodel.BackgroundTaskResult
import dev.pelsatia.aida.notification.clients.retrofit.model.PostDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MainScreenCardContent(
    private val pagerState: PagerState,
    private val postList: State<BackgroundTaskResult<List<PostDto>>>,
    private val uriHandler: UriHandler,
    private val scope: CoroutineScope
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        Box(modifier = Modifier.fillMaxSize()) {
            // The pager and its arrow buttons always lay out left-to-right
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Each page gets its index together with the whole post list state, not a single
                // post.
                HorizontalPager(
                    state = pagerState
                ) {
                    MainScreenPagerPage(postList = postList, uriHandler = uriHandler, page = it)
                }

                // CenterStart is the left edge here because the direction is forced to
                // left-to-right; a click moves one page forward, for example from page 2 to page
                // 3.
                IconButton(
                    onClick = {
                        scope.launch {
                            // animateScrollToPage suspends, so the click handler launches it in
                            // the caller's scope instead of calling it directly.
                            pagerState.animateScrollToPage(
                                pagerState.currentPage + 1
                            )
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 20.dp)
                ) {
                    forwardIcon()
                }

                // This mirrors the left button at the right edge and moves one page back, for
                // example from page 2 to page 1.
                IconButton(
                    onClick = {
                        scope.launch {
                            pagerState.animateScrollToPage(
                                pagerState.currentPage - 1
                            )
                        }
                    },
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 20.dp)
                ) {
                    backwardIcon()
                }
            }
        }
    }
}
