/*
 * Polls a shared timestamp every half second. Once five seconds pass with no page change, it
 * animates the pager one page forward, wrapping from the last page to page 0.
 * recordPageStateChange writes the same LongRef, so a recorded change pushes back the next
 * automatic turn.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen

import androidx.compose.foundation.pager.PagerState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Moves to the next page (wrapping to the first) once the pager has been left alone for 5 seconds.
suspend fun autoScrollPager(
    totalPageCount: Int, lastPageStateHasBeenChange: Ref.LongRef,
    scope: CoroutineScope, pagerState: PagerState
) {
    // With no pages there is no page to scroll to, so it returns here instead of entering the loop
    // below.
    if (totalPageCount == 0) return

    while (true) {

        if (System.currentTimeMillis() - lastPageStateHasBeenChange.element < 5000)
            delay(500)
        else {

            // The animation is launched separately so it does not hold up this loop. For example,
            // with 3 pages, page 1 goes to 2 and page 2 wraps to 0.
            scope.launch {
                if (pagerState.currentPage < totalPageCount - 1)
                    pagerState.animateScrollToPage(pagerState.currentPage + 1)
                else
                    pagerState.animateScrollToPage(0)
            }

            // Resets the clock straight away, so the next pass takes the delay branch and waits
            // another five seconds before launching again.
            lastPageStateHasBeenChange.element = System.currentTimeMillis()
        }
    }
}
