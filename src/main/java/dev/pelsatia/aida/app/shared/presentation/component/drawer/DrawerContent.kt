/*
 * Builds the drawer's fixed, ordered entry list, pairing each id that DrawerBody dispatches on
 * with a localized title read from the given Context. Titles are resolved when this is called, so
 * a new call is needed to pick up changed resources.
 */
package dev.pelsatia.aida.app.shared.presentation.component.drawer

import android.content.Context
import dev.pelsatia.aida.app.shared.R

fun returnDrawerContent(context: Context): List<DrawerContent> {
    // List order is display order, so the sub-service ids placed after "services" appear directly
    // under that header when it expands; "about us", "rules", "irandoc_guide" and "contact us"
    // render as plain rows.
    return listOf(
        DrawerContent("about us", context.getString(R.string.shared_about_us)),
        DrawerContent("services", context.getString(R.string.shared_services)),
        DrawerContent("ganj", context.getString(R.string.shared_services2)),
        DrawerContent("pishine", context.getString(R.string.shared_services3)),
        DrawerContent("hammanand jo", context.getString(R.string.shared_services4)),
        DrawerContent("sabt", context.getString(R.string.shared_services5)),
        DrawerContent("amoozesh", context.getString(R.string.shared_services6)),
        DrawerContent("rules", context.getString(R.string.shared_rules)),
        DrawerContent("irandoc_guide", context.getString(R.string.shared_irandoc_guide)),
        DrawerContent("contact us", context.getString(R.string.shared_contact_us))
    )
}

/**
 * One drawer row: id is what DrawerBody and the click handler match on, title is what is shown.
 */
data class DrawerContent(val id: String, val title: String)
