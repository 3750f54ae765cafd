/*
 * Shows a profile picture in a 150dp circular card with a 3dp white border. A null or blank path
 * shows a bundled placeholder icon, and any other path is loaded asynchronously with Coil. Both
 * branches pad the content by 5dp, which is more than the 3dp border, so the picture never sits
 * under it.
 */
package dev.pelsatia.aida.profile.presentation.screen.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import dev.pelsatia.aida.profile.R
import dev.pelsatia.aida.app.shared.R as SharedR

@Composable
fun ProfileImage(picturePath: String?) {
    Card(
        shape = CircleShape,
        modifier = Modifier
            .width(150.dp)
            .height(150.dp)
            .border(
                width = 3.dp,
                color = Color.White,
                shape = CircleShape
            )
    ) {
        // isNullOrBlank treats null, "" and whitespace-only paths the same, so a path of "  "
        // shows the placeholder instead of trying a load.
        if (picturePath.isNullOrBlank()) {
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(5.dp),
                painter = painterResource(SharedR.drawable.ic_filled_profile),
                contentDescription = stringResource(R.string.sabt_profile_picture)
            )
        } else {
            // ImageRequest.Builder needs an Android Context, so it is read from the composition,
            // and only in the branch that loads an image.
            val context = LocalContext.current
            val imageRequest = ImageRequest.Builder(context)
                .data(picturePath)
                .build()
            // FillBounds stretches the picture to fill the padded square without keeping its
            // aspect ratio; the Card's CircleShape then clips it to the circle.
            AsyncImage(
                model = imageRequest,
                contentDescription = "icon",
                modifier = Modifier
                    .fillMaxSize()
                    .padding(5.dp),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
