// Stand-in for com.mr0xf00.easycrop's image picker (an image-cropping library no registry here
// serves): pick() opens the system picker for an image and hands its Uri to onImage.
package com.mr0xf00.easycrop

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable

class ImagePicker internal constructor(private val launch: () -> Unit) {
    fun pick() = launch()
}

@Composable
fun rememberImagePicker(onImage: (Uri) -> Unit): ImagePicker {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) onImage(uri)
    }
    return ImagePicker { launcher.launch("image/*") }
}
