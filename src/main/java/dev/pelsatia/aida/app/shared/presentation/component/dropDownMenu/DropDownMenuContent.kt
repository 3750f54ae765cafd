/*
 * Builds the fixed item lists for three dropdown menus. Each title is resolved from string
 * resources through the given Context, so labels follow that Context's locale. Items are told
 * apart by their string id, not their title. The same id, such as "edit", repeats across lists.
 */
package dev.pelsatia.aida.app.shared.presentation.component.dropDownMenu

import android.content.Context

import dev.pelsatia.aida.app.shared.R

/**
 * Returns two items, edit and delete, in that order. A new list is built and its titles resolved
 * on every call.
 */
fun returnMastersDropDownItems(context: Context): List<DropDownWithIconItem> {
    return listOf(
        DropDownWithIconItem(
            id = "edit",
            title = context.getString(R.string.shared_edit),
            iconId = R.drawable.ic_edit
        ),
        DropDownWithIconItem(
            id = "delete",
            title = context.getString(R.string.shared_delete),
            iconId = R.drawable.ic_trash
        )
    )
}

/**
 * Returns five items in menu order. The info and status entries share the ic_info drawable, so
 * only their ids and titles tell them apart.
 */
fun returnRequestDropDownItems(context: Context): List<DropDownWithIconItem> {
    return listOf(
        DropDownWithIconItem(
            id = "edit",
            title = context.getString(R.string.shared_edit),
            iconId = R.drawable.ic_edit
        ),
        DropDownWithIconItem(
            id = "report",
            title = context.getString(R.string.shared_report_problem),
            iconId = R.drawable.ic_problem
        ),
        DropDownWithIconItem(
            id = "req",
            title = context.getString(R.string.shared_follow_up_request),
            iconId = R.drawable.ic_download
        ),
        DropDownWithIconItem(
            id = "info",
            title = context.getString(R.string.shared_see_information),
            iconId = R.drawable.ic_info
        ),
        DropDownWithIconItem(
            id = "status",
            title = context.getString(R.string.shared_see_status),
            iconId = R.drawable.ic_info
        )
    )
}

/**
 * Returns three items. It uses the show-info and show-status strings, not the see-information and
 * see-status strings used by the request list.
 */
fun returnPishineRequestDropDownItems(context: Context): List<DropDownWithIconItem> {
    return listOf(
        DropDownWithIconItem(
            id = "edit",
            title = context.getString(R.string.shared_edit),
            iconId = R.drawable.ic_edit
        ),
        DropDownWithIconItem(
            id = "info",
            title = context.getString(R.string.shared_show_info),
            iconId = R.drawable.ic_info
        ),
        DropDownWithIconItem(
            id = "status",
            title = context.getString(R.string.shared_show_status),
            iconId = R.drawable.ic_info
        )
    )
}
