/*
 * Provides three composable lambdas that each draw an upload status icon from a nullable Uri. A
 * null Uri shows a placeholder drawable, and any non-null Uri shows a white check mark on a green
 * circle. They are AnimatedContentScope extensions that take a Uri?, which is the shape of an
 * AnimatedContent content lambda keyed on a Uri? state. A caller's AnimatedContent therefore
 * animates the swap whenever that Uri changes between null and a value. None of them hold state,
 * and the icon depends only on whether the argument is null.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.theme.darkGray
import dev.pelsatia.aida.app.shared.presentation.theme.green

object `ComposableSingletons$UploadFileKt` {

    // Shows a document icon until a file is picked, then a check mark
    internal val `lambda-1`: @Composable AnimatedContentScope.(Uri?) -> Unit = { uri: Uri? ->
        if (uri == null) {
            Icon(
                painter = painterResource(id = R.drawable.ic_doc),
                contentDescription = "PDF files",
                tint = Color.Black
            )
        } else {
            // Background comes before padding in the chain, so the green circle fills the padded
            // bounds and the check sits 4 dp inside its edge. Reversing the order would shrink the
            // circle to the glyph's own bounds.
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = "other files",
                modifier = Modifier
                    .background(
                        color = green,
                        shape = CircleShape
                    )
                    .padding(all = 4.dp),
                tint = Color.White,
            )
        }
    }

    /**
     * Draws the same null and non-null icons as the first lambda; only the check mark's content
     * description differs.
     */
    internal val `lambda-2`: @Composable AnimatedContentScope.(Uri?) -> Unit = { uri: Uri? ->
        if (uri == null) {
            Icon(
                painter = painterResource(id = R.drawable.ic_doc),
                contentDescription = "PDF files",
                tint = Color.Black
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = "PDF files",
                modifier = Modifier
                    .background(
                        color = green,
                        shape = CircleShape
                    )
                    .padding(all = 4.dp),
                tint = Color.White,
            )
        }
    }

    /**
     * Unlike the other two, the empty state uses the upload drawable tinted dark gray instead of
     * the black document icon.
     */
    internal val `lambda-3`: @Composable AnimatedContentScope.(Uri?) -> Unit = { uri: Uri? ->
        if (uri == null) {
            Icon(
                painter = painterResource(id = R.drawable.ic_upload),
                contentDescription = "Word files",
                tint = darkGray
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = "Word files",
                modifier = Modifier
                    .background(
                        color = green,
                        shape = CircleShape
                    )
                    .padding(all = 4.dp),
                tint = Color.White,
            )
        }
    }
}
