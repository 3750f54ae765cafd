/*
 * Saves and reads a single onboarding flag under the key "OnBoarding", in a private preferences
 * file of the same name. getStatus returns false until setStatus has written a value, and that
 * write is applied asynchronously.
 */
package dev.pelsatia.aida.app.shared.presentation.utility

import android.content.Context

object OnBoardingStatus {
    fun setStatus(context: Context, hasAlreadySeen: Boolean) {
        val shared = context.getSharedPreferences(
            "OnBoarding", Context.MODE_PRIVATE
        )
        val editor = shared.edit()
        editor.putBoolean("OnBoarding", hasAlreadySeen)
        editor.apply()

    }

    fun getStatus(context: Context): Boolean {
        val shared = context.getSharedPreferences(
            "OnBoarding", Context.MODE_PRIVATE
        )
        return shared.getBoolean("OnBoarding", false)
    }
}
