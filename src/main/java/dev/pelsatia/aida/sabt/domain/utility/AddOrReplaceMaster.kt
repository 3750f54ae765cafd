package dev.pelsatia.aida.sabt.domain.utility

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavController
import dev.pelsatia.aida.sabt.domain.model.MasterModel

/**
 * Takes a master out of the current back stack entry's saved state and either replaces the matching
 * list item with an updated copy or appends it. Does nothing when no "masterInfo" value is present.
 */
fun addOrReplaceMaster(list: SnapshotStateList<MasterModel>, navController: NavController): Unit = with(list) {
    val navBackStackEntry = navController.currentBackStackEntry
    val masterInfo : MasterModel? = navBackStackEntry?.savedStateHandle?.remove("masterInfo")
    var i = 0
    for (it in 0 until this.size)
        if (masterInfo != null && this[it].id == masterInfo.id) {
            i++
            this[it] = this[it].copy().apply {
                // Unlike the other fields, researcherId is copied as is, with no default for null.
                researcherId = masterInfo.researcherId
                roleId = masterInfo.roleId ?: -1
                firstName = masterInfo.firstName ?: ""
                lastName = masterInfo.lastName ?: ""
                enFirstName = masterInfo.enFirstName ?: ""
                enLastName = masterInfo.enLastName ?: ""
                nationalCode = masterInfo.nationalCode ?: ""
                email = masterInfo.email ?: ""
                genderId = masterInfo.genderId ?: -1
                tel = masterInfo.tel ?: ""
            }
        }
    if (masterInfo != null && i == 0) {
        // A new master's id becomes the current size; with two items it gets id 2.
        masterInfo.id = this.lastIndex + 1
        this.add(masterInfo)
    }
}
