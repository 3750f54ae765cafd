/*
 * Describes one icon dropdown entry; args defaults to an empty list.
 */
package dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu

data class DropDownWithIconItem(
    val id: String,
    val title: String,
    val iconId: Int,
    val args: List<String> = listOf()
)
