package com.example.tik.presentation.screen

sealed class TikScreen(val route: String) {
    data object FirstTikScreen : TikScreen("firstTikScreen")
    data object TikRequestRegisterScreen : TikScreen("tikRequestRegisterScreen")
    data object NewAccountScreen : TikScreen("newAccountScreen")
    data object TikResultScreen : TikScreen("tikResultScreen")
    data object SuccessMessageScreen : TikScreen("successMessageScreen")

    /**
     * The email is appended as is: TikResultScreen.withArgs("x") gives "tikResultScreen?email=x",
     * and null gives the bare route.
     */
    fun withArgs(email: String?): String {
        return buildString {
            append(route)
            email?.let {
                append("?email=$it")
            }
        }
    }
}
