package dev.pelsatia.aida.app.shared.presentation.viewmodel

/**
 * result has no default, so copy() keeps the previous result through loading and errors.
 */
data class BackgroundTaskResult<T>(
        val loading: Boolean = false,
        val error: String? = null,
        var result: T
)
