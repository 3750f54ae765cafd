/*
 * Scroll direction states: moving up, moving down, or idle.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen.view.search

enum class ScrollStateEnum {
    UP, DOWN, NOT_SCROLLING
}
