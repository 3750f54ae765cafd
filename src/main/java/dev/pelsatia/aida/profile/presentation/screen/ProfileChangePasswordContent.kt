/*
 * Builds the change-password entry of the profile menu as a callable class that holds a theme name
 * and a Context. When invoked inside an animated-visibility scope, it draws a ProfileSubMenuItem
 * with a theme-dependent background. A tap on the item opens the password-update page in an
 * external browser. If no app can handle the link, it shows a toast and logs the error.
 */
package dev.pelsatia.aida.profile.presentation.screen

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import dev.pelsatia.aida.app.shared.domain.utility.Links
import dev.pelsatia.aida.app.shared.presentation.theme.backgroundColor
import dev.pelsatia.aida.profile.R
import dev.pelsatia.aida.profile.presentation.screen.view.ProfileSubMenuItem

class ProfileChangePasswordContent(
    private val theme: String,
    private val context: Context
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val title = stringResource(id = R.string.profile_change_password)
        // The literal colour is used only when theme is exactly "Light"; any other string,
        // including different casing, falls back to the shared backgroundColor.
        val backGoundColor = if (theme == "Light") Color(4293324533) else backgroundColor
        ProfileSubMenuItem(modifier = Modifier.background(backGoundColor), title = title) {
            // Opens the account's password-update page in the browser
            val intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "${Links.keycloakRootURI}/realms/irandoc/login-actions/required-action?execution=UPDATE_PASSWORD&client_id=profile"
                )
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // FLAG_ACTIVITY_NEW_TASK set above lets startActivity work even when context is not an
            // Activity. ActivityNotFoundException is thrown when no installed app handles
            // ACTION_VIEW for the URI.
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    context.getString(dev.pelsatia.aida.app.shared.R.string.shared_browser_not_installed),
                    Toast.LENGTH_LONG
                ).show()
                Log.e("Profile", "Error opening URL: $e")
            }

        }
    }
}
