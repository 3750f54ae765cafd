package dev.pelsatia.aida.sabt.domain.utility

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import dev.pelsatia.aida.sabt.domain.model.CoworkerModel

/**
 * Takes a coworker out of the current back stack entry's saved state and either replaces the
 * matching list item with an updated copy or appends it. Does nothing when there is no entry or no
 * "coworkerInfo" value.
 */
fun addOrReplaceCoworker(list: SnapshotStateList<CoworkerModel>, navController: NavController): Unit = with(list) {
    val navBackStackEntry = navController.currentBackStackEntry
    val coworkerInfo : CoworkerModel? = navBackStackEntry?.savedStateHandle?.remove("coworkerInfo")
    var i = 0
    for (it in 0 until this.size)
        // Every item with the same id is overwritten, and i counts the matches. Null fields are
        // stored as "" or -1.
        if (coworkerInfo != null && this[it].id == coworkerInfo.id) {
            i++
            this[it] = this[it].copy().apply {
                firstName = coworkerInfo.firstName ?: ""
                lastName = coworkerInfo.lastName ?: ""
                enFirstName = coworkerInfo.enFirstName ?: ""
                enLastName = coworkerInfo.enLastName ?: ""
                nationalCode = coworkerInfo.nationalCode ?: ""
                email = coworkerInfo.email ?: ""
                genderId = coworkerInfo.genderId ?: -1
                tel = coworkerInfo.tel ?: ""
            }
        }
    if (coworkerInfo != null && i == 0) {
        // A new coworker's id becomes the current size; with three items it gets id 3.
        coworkerInfo.id = this.lastIndex + 1
        this.add(coworkerInfo)
    }
}
