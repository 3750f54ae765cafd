package dev.pelsatia.aida.app.shared.presentation.viewmodel

/**
 * result has no value until the task has run (null whatever T is), and copy() keeps the previous
 * result through loading and errors.
 */
@Suppress("UNCHECKED_CAST")
data class BackgroundTaskResult<T>(
        val loading: Boolean = false,
        val error: String? = null,
        var result: T = null as T
) {
    /**
     * The start value given as data: BackgroundTaskResult(data = x) holds x as its result.
     */
    constructor(data: T?, loading: Boolean = false, error: String? = null) :
            this(loading, error, data as T)
}
