/*
 * Stamps the current time into the shared LongRef that autoScrollPager checks, which delays its
 * next automatic page turn.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen

import kotlin.jvm.internal.Ref

suspend fun recordPageStateChange(lastPageStateHasBeenChange: Ref.LongRef) {
    lastPageStateHasBeenChange.element = System.currentTimeMillis()
}
