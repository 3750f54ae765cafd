/*
 * Lists the tik flow's navigation destinations as singleton objects, each carrying its route
 * string, and builds routes that carry an optional email query argument.
 */
package com.example.tik.presentation.screen

import android.net.Uri

sealed class TikScreen(val route: String) {
    data object FirstTikScreen : TikScreen("firstTikScreen")
    data object TikRequestRegisterScreen : TikScreen("tikRequestRegisterScreen")
    data object NewAccountScreen : TikScreen("newAccountScreen")
    data object TikResultScreen : TikScreen("tikResultScreen")
    data object SuccessMessageScreen : TikScreen("successMessageScreen")

    /**
     * The email is appended URL-encoded: TikRequestRegisterScreen.withArgs("x") gives
     * "tikRequestRegisterScreen?email=x", and null gives the bare route.
     */
    fun withArgs(email: String?): String {
        return buildString {
            append(route)
            email?.let {
                // Uri.encode escapes characters such as @ and &, so an email cannot break the
                // query string.
                append("?email=${Uri.encode(it)}")
            }
        }
    }
}
