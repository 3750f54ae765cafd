/*
 * Defines the string tags that label log output by area: API calls, navigation, view models,
 * requests, results and everything else.
 */
package dev.pelsatia.aida.app.shared.domain.utility

object LogKeys {
    const val API_TEST = "API-Test"
    const val NAVIGATION_TEST = "Navigation-Test"
    const val VIEW_MODEL_TEST = "ViewModel-Test"
    const val REQUEST_TEST = "Request-Test"
    const val RESULT_TEST = "Result-Test"
    const val OTHERS = "others"
}
