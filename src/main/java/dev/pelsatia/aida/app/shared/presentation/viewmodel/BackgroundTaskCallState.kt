/*
 * Holds a background call's loading flag and error message, with no result value.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel

data class BackgroundTaskCallState(
        val loading: Boolean = false,
        val error: String? = null
)
