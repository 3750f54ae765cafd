package dev.pelsatia.aida.app.shared.presentation.viewmodel

/**
 * result has no default, so copy() keeps the previous result through loading and errors.
 */
data class BackgroundTaskResult<T>(
        val loading: Boolean = false,
        val error: String? = null,
        var result: T
) {
    /**
     * The start state, given as data: BackgroundTaskResult(data = x) or BackgroundTaskResult(x)
     * holds x as its result; with no data the result is null until the task has run.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(data: T? = null, loading: Boolean = false, error: String? = null) :
            this(loading, error, data as T)
}
