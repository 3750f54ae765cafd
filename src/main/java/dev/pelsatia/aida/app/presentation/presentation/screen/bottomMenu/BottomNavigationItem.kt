/*
 * Describes one bottom bar entry and decides selection by a case-insensitive route prefix match.
 */
package dev.pelsatia.aida.app.presentation.presentation.screen.bottomMenu

import androidx.annotation.DrawableRes

data class BottomNavigationItem(
    val id: String,
    val title: String,
    @DrawableRes
    val filledIcon: Int,
    @DrawableRes
    val outlinedIcon: Int,
    val hasBadge: Boolean = false,
    val navigation: String
) {
    /**
     * For example, "dashboard/requests/42" selects navigation "Dashboard/Requests", and a null
     * route selects nothing.
     */
    fun isSelected(currentScreen: String?) =
        currentScreen?.lowercase()?.startsWith(navigation.lowercase()) == true
}
