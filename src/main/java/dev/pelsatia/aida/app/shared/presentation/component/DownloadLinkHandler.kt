/*
 * Downloads the file at a url through a Hilt-provided DownloadLinkViewModel, shows a spinner while
 * its state is loading, and reacts once the download ends. One effect calls download whenever url
 * changes; a second runs on each new state and, once loading is over with a result or an error,
 * opens the file in an outside viewer or shows a toast, then calls hasBeenDown. Nothing is
 * downloaded while url is null.
 */
package dev.pelsatia.aida.app.shared.presentation.component

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import dev.pelsatia.aida.app.shared.presentation.viewmodel.DownloadLinkViewModel

@Composable
fun DownloadLinkHandler(
    url: String?, suggestedName: String? = null, suggestedMimeType: String? =null,hasBeenDown:()->Unit={}
) {
    // Keying by url gives each url its own ViewModel in the current store owner, so a new url
    // starts from a fresh state.
    val model: DownloadLinkViewModel = hiltViewModel(key = url)
    val state = model.result.collectAsState()
    val context = LocalContext.current
    // The result callback is empty because nothing is read back from the viewer.
    val launcher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }


    AnimatedVisibility(visible = state.value.loading) {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }


    // Keyed on url, so recomposing with the same url does not start a second download.
    LaunchedEffect(url) {
        if (url != null) {
            model.download(url, suggestedName, suggestedMimeType,context)

        }
    }

    LaunchedEffect(state.value) {
        if (url != null) {
            // The first state, before the download has started, has neither result nor error.
            if (!state.value.loading && (state.value.result != null || state.value.error != null)) {
                // An empty uri counts as having no file, so it falls to the error branch.
                if (state.value.result?.uri != null && state.value.result?.uri != Uri.EMPTY) {
                    // Create an intent to open the file
                    val intent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(state.value.result!!.uri, state.value.result!!.mimeType)
                        // Lets the viewer app read the uri it is handed.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }

                    // Start the activity to open the file
                    try {
                        launcher.launch(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(
                            context,
                            "برنامهای برای باز کردن فایل یافت نشد.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                } else {
                    // A result with an empty uri and no error shows no toast, but still reaches
                    // hasBeenDown.
                    if (state.value.error != null) {
                        Toast.makeText(
                            context,
                            "دانلود با خطا مواجه شد ${state.value.error} ",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }
                // Runs once the download has ended, whether the file was opened, failed or no
                // viewer was found.
                hasBeenDown()
            }
        }
    }
}
