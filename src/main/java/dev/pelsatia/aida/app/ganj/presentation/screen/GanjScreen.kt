/*
 * Keeps each destination's route string in one sealed hierarchy, and withArgs adds an optional
 * search_text query to it.
 */
package dev.pelsatia.aida.app.ganj.presentation.screen

import android.net.Uri

sealed class GanjScreen(val route: String) {
    data object FirstScreen: GanjScreen("first")
    data object SearchScreen: GanjScreen("search")
    data object GraphScreen: GanjScreen("graph")
    data object FilterScreen: GanjScreen("filter")
    data object AdvancedSearchScreen: GanjScreen("advancedSearch")
    data object ErrorScreen: GanjScreen("error")

    /**
     * Appends the text URI-encoded, e.g. FirstScreen.withArgs("abc") gives "first?search_text=abc";
     * null gives "first".
     */
    fun withArgs(searchText: String?): String {
        val result = this.route
        /**
         * The encoding keeps spaces and reserved characters from breaking the route.
         */
        return if (searchText != null) "$result?search_text=${Uri.encode(searchText)}" else result
    }
}
