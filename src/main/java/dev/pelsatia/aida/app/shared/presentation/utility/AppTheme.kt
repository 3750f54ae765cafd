/*
 * Keeps the app's theme name under the key "theme" in the "App theme" preferences file.
 * onThemeChanged writes it with apply() and then recreates the activity. getAppTheme reads the
 * same file and key and returns "Light" when nothing is stored, so both calls should be given the
 * same mode.
 */
package dev.pelsatia.aida.app.shared.presentation.utility

import android.app.Activity
import android.content.Context

object AppTheme {
    fun onRecreate(activity: Activity?) {
        activity!!.recreate()
    }

    /**
     * Any name other than "Light" or "Dark" leaves the stored value unchanged, but the activity is
     * still recreated.
     */
    fun onThemeChanged(newTheme: String, context: Context, mode: Int) {
        if (newTheme == "Light") {
            val sharedPref = context.getSharedPreferences(
                "App theme", mode
            )

            val editor = sharedPref.edit()
            editor.putString(
                "theme", "Light"
            )
            editor.apply()

        } else if (newTheme == "Dark") {
            val sharedPref = context.getSharedPreferences(
                "App theme", mode
            )

            val editor = sharedPref.edit()
            editor.putString(
                "theme", "Dark"
            )
            editor.apply()
        }
        onRecreate(context as? Activity)
    }

    fun getAppTheme(context: Context, mode: Int): String {
        val theme: String?
        val sharedPref = context.getSharedPreferences(
            "App theme", mode
        )

        theme = sharedPref.getString("theme", "Light")
        return theme ?: "Light"
    }
}
