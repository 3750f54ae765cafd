/*
 * Names the app's modules as strings; five are lowercase words, while MAIN_APP and NOTIFICATION
 * hold screen-style names.
 */
package dev.pelsatia.aida.app.shared.domain.utility

object ModuleName {
    const val DASHBOARD = "dashboard"
    const val SABT = "sabt"
    const val PISHINE = "pishine"
    const val PROFILE = "profile"
    const val GUEST = "guest"
    const val MAIN_APP = "MainScreen"
    const val NOTIFICATION = "NotificationScreen"
}
