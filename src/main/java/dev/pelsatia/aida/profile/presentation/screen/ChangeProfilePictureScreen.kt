/*
 * Lets the user pick an image, crop it in a dialog, preview it and upload it through
 * ProfileViewModel. The picker hands a URI to the cropper, and a successful crop is stored in the
 * imageBitmap state, which drives both the preview and the accept button. Accepting compresses
 * that bitmap to JPEG bytes with imageBitmapToByteArray and passes them to uploadPicture. The view
 * model's hasPictureUploaded state then carries a loading flag, shown on the button, and a result
 * code, which a LaunchedEffect turns into a toast and, on 201, a pop of this screen.
 * downscaleImageBitmap shrinks only the shown preview, never the uploaded bytes.
 */
package dev.pelsatia.aida.profile.presentation.screen

import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.mr0xf00.easycrop.CropError
import com.mr0xf00.easycrop.CropResult
import com.mr0xf00.easycrop.CropperStyle
import com.mr0xf00.easycrop.crop
import com.mr0xf00.easycrop.rememberImageCropper
import com.mr0xf00.easycrop.rememberImagePicker
import com.mr0xf00.easycrop.ui.ImageCropperDialog
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.component.buttons.SecondaryButton
import dev.pelsatia.aida.app.shared.presentation.component.others.TitleView
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.profile.R
import dev.pelsatia.aida.profile.presentation.viewmodel.ProfileViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch

@Composable
fun ChangeProfilePictureScreen(navController: NavController) {
    val context = LocalContext.current
    // hiltViewModel scopes the view model to this navigation entry, so its upload state lasts
    // across recompositions and configuration changes of this screen.
    val profileViewModel: ProfileViewModel = hiltViewModel()
    // Read as State rather than delegated, so each use below goes through .value and picks up the
    // latest result and loading flag.
    val hasPictureUploaded = profileViewModel.hasPictureUploaded.collectAsState()

    // Holds the last successful crop; null means nothing is selected, and the accept, delete and
    // preview code all branch on that.
    var imageBitmap by remember { mutableStateOf<ImageBitmap?>(null) }

    // Keyed on the result code, the effect restarts only when the code changes, so the same code
    // arriving twice in a row shows its toast once.
    LaunchedEffect(hasPictureUploaded.value.result) {
        when (hasPictureUploaded.value.result) {
            201 -> {
                Toast
                    .makeText(
                        context,
                        context.getString(R.string.picture_change_message),
                        Toast.LENGTH_SHORT
                    )
                    .show()
                // Pops this screen alone: the effect can run again while the screen is leaving,
                // and a plain pop would then close the profile too.
                navController.popBackStack(ProfileScreens.ChangeProfilePictureScreen.route, inclusive = true)
            }

            // The 413 branch only shows a toast and stays on the screen, so the user can pick a
            // smaller image and try again.
            413 -> {
                Toast
                    .makeText(
                        context,
                        "\u062d\u062f\u0627\u06a9\u062b\u0631 \u0627\u0646\u062f\u0627\u0632\u0647 \u0639\u06a9\u0633 \u0628\u0627\u06cc\u062f 500 \u06a9\u06cc\u0644\u0648\u0628\u0627\u06cc\u062a \u0628\u0627\u0634\u062f. ",
                        Toast.LENGTH_SHORT
                    )
                    .show()
            }

            // Null is the state before any upload has answered, so no message is shown.
            null -> {}

            else -> {
                // Any other code, including the 413 case's neighbours, shows a generic message
                // with the code appended after the colon.
                Toast
                    .makeText(
                        context,
                        "\u0645\u0634\u06a9\u0644\u06cc \u067e\u06cc\u0634 \u0622\u0645\u062f. \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f. \u06a9\u062f:${hasPictureUploaded.value.result}",
                        Toast.LENGTH_SHORT
                    )
                    .show()
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleView(
            Modifier,
            stringResource(id = R.string.profile_change_profile_picture),
            true,
            false
        ) {
            // The title's back action goes up one level, unlike the success path, which pops this
            // route by name.
            navController.navigateUp()
        }

        Spacer(Modifier.height(20.dp))
        Card(
            Modifier
                .fillMaxWidth()
                .padding(
                    start = 40.dp,
                    end = 40.dp
                ),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 15.dp),
        ) {
            // image cropping
            val imageCropper = rememberImageCropper()
            // The scope follows this composition, so a crop still waiting in the dialog is
            // cancelled if the screen leaves.
            val scope = rememberCoroutineScope()
            val picker = rememberImagePicker(
                onImage = { uri ->
                    scope.launch {
                        // crop suspends until the user finishes the dialog below; while it waits,
                        // imageCropper.cropState is non-null.
                        when (val result = imageCropper.crop(uri, context)) {
                            // Cancelling or a crop error leaves imageBitmap as it was, so an
                            // earlier selection stays in the preview.
                            CropResult.Cancelled -> {}
                            is CropError -> {}
                            is CropResult.Success -> {
                                imageBitmap = result.bitmap
                            }
                        }
                    }
                }
            )
            val cropState = imageCropper.cropState
            // The dialog is composed only while a crop is running, which is how the picker's
            // result makes it appear and vanish.
            if (cropState != null) {
                ImageCropperDialog(
                    cropState,
                    CropperStyle(guidelines = null, autoZoom = false),
                    dialogPadding = PaddingValues(0.dp),
                    dialogShape = RoundedCornerShape(0.dp),
                    topBar = {
                        TopAppBar(
                            title = {},
                            navigationIcon = {
                                IconButton({ cropState.done(false) }) {
                                    // done(false) ends the crop without accepting the image.
                                    Icon(Icons.Default.ArrowBack, null)
                                }
                            },
                            actions = {
                                IconButton({ cropState.reset() }) {
                                    // reset returns the crop frame and transforms to their
                                    // starting state without leaving the dialog.
                                    Icon(Icons.Default.Refresh, null)
                                }
                                IconButton(
                                    { cropState.done(true) },
                                    enabled = !cropState.accepted
                                ) {
                                    // Disabled once accepted, so a second tap cannot accept the
                                    // same crop twice.
                                    Icon(Icons.Default.Done, null)
                                }
                            },
                            backgroundColor = blue
                        )
                    }
                )
            }

            // A Box stacks its children, which lets the delete button further down sit over the
            // top end of the preview.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    modifier = Modifier
                        .padding(bottom = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // With no selection an empty 12x12 bitmap is shown, so Image always has a
                    // bitmap and the grey background fills the area; otherwise a copy scaled to at
                    // most 500 on its longer side is drawn, built again on each composition.
                    Image(
                        bitmap = if (imageBitmap == null) ImageBitmap(12, 12) else downscaleImageBitmap(imageBitmap!!, 500),
                        contentDescription = stringResource(SharedR.string.shared_profile_photo),
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(0.5f)
                            .background(Color(0xFFD9D9D9)),
                        contentScale = ContentScale.Crop,
                    )

                    Spacer(Modifier.height(10.dp))

                    Spacer(Modifier.height(10.dp))

                    // Picking opens the system picker; the chosen URI goes to the onImage callback
                    // above, which starts the crop.
                    SecondaryButton(
                        Modifier.fillMaxWidth(0.7f),
                        stringResource(id = R.string.profile_choose_picture),
                        onClick = {
                            picker.pick()
                        }
                    )

                    Spacer(Modifier.height(10.dp))

                    // The button reflects the view model's loading flag, so the spinner runs while
                    // an upload is in flight.
                    PrimaryButton(
                        Modifier.fillMaxWidth(0.7f),
                        stringResource(id = SharedR.string.shared_accept),
                        isLoading = hasPictureUploaded.value.loading,
                        onClick = {
                            imageBitmap?.let {
                                // The full cropped bitmap is sent here, not the downscaled preview
                                // copy.
                                val byteArray = imageBitmapToByteArray(it)
                                profileViewModel.uploadPicture(byteArray)
                            }
                            imageBitmap = null
                        }
                    )
                }

                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopEnd
                ) {
                    // Clears the selection only; nothing is sent to the view model.
                    IconButton({ imageBitmap = null }) {
                        Icon(
                            Icons.Default.Delete,
                            "delete"
                        )
                    }
                }
            }
        }
    }

}

/**
 * Turns an ImageBitmap into the JPEG bytes used for upload, at quality 100.
 */
fun imageBitmapToByteArray(imageBitmap: ImageBitmap): ByteArray {
    val bitmap = imageBitmap.asAndroidBitmap()
    val stream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    val byteArray = stream.toByteArray()
    // After this the Android bitmap behind the argument is recycled and can no longer be drawn, so
    // a caller must stop showing it, as the accept button does by clearing imageBitmap.
    bitmap.recycle()
    return byteArray
}

/**
 * Both sides are scaled by one factor so the longer side is at most maxSize, with filtering on.
 * With maxSize 500, 1200x800 becomes 500x333 and 300x900 becomes 166x500, while pictures already
 * under the cap are kept.
 */
fun downscaleImageBitmap(original: ImageBitmap, maxSize: Int): ImageBitmap {
    val originalBitmap = original.asAndroidBitmap()
    // The scale is capped at 1, so for 200x100 with maxSize 500 it is min(1, 2.5) = 1 and the size
    // stays the same.
    val scale = minOf(1f, maxSize.toFloat() / maxOf(originalBitmap.width, originalBitmap.height))
    val scaledBitmap = Bitmap.createScaledBitmap(
        originalBitmap,
        maxOf(1, (originalBitmap.width * scale).toInt()),
        maxOf(1, (originalBitmap.height * scale).toInt()),
        true
    )
    return scaledBitmap.asImageBitmap()
}

@Preview
@Composable
fun ChangeProfilePictureScreenPreview() {
    // Previews the screen with a fresh NavController that has no back stack behind it.
    ChangeProfilePictureScreen(navController = rememberNavController())
}
