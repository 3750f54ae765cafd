/*
 * Values for DocumentViewModel.expandedState, which starts at COLLAPSED.
 */
package dev.pelsatia.aida.app.ganj.presentation.viewModel

enum class ExpandedState { TAG, ABSTRACT, NoteList, FARSI_RES, ENGLISH_RES, STATS, COLLAPSED }
