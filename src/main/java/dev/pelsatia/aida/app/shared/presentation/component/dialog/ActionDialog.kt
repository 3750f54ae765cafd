/*
 * Builds a modal confirmation dialog: a Compose Dialog window holds a padded, centered white card
 * whose column stacks a title, a description and a single button. The composable keeps no state of
 * its own, so it stays on screen only while the caller keeps composing it. Its only ways out are
 * the two callbacks the caller passes in. The title is end-aligned, and the description is
 * justified under a right-to-left layout direction.
 */
package dev.pelsatia.aida.app.shared.presentation.component.dialog

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import dev.pelsatia.aida.app.shared.presentation.theme.blue

/**
 * Shows a modal card with a title, a description and one action button. The dialog never closes
 * itself, so the caller must stop composing it from onConfirm or onDismiss.
 */
@Composable
fun ActionDialog(
    title: String,
    description: String,
    buttonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A tap outside the card reaches onDismiss here, so it is handled the same way as
    // the back button.
    Dialog(
        onDismissRequest = {
            onDismiss()
        }
    ) {
        // The Box keeps 15 dp between the card and the dialog window's edges, and
        // wrapContentHeight lets the card take only the height its text and button need.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(15.dp), contentAlignment = Alignment.Center
        ) {
            // The container colour is fixed to white instead of coming from the theme's colour
            // scheme; only the corner radius and shadow depth are set alongside it.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(5.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
            ) {
                // Alignment.End sends children to the end edge of the inherited layout direction
                // by default, and the button overrides this to sit in the center.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    horizontalAlignment = Alignment.End,
                ) {
                    // fillMaxWidth gives TextAlign.End the full row to work in, so the title lands
                    // at the end edge.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = blue,
                        fontSize = 18.sp,
                        text = title,
                        textAlign = TextAlign.End,
                    )
                    Spacer(modifier = Modifier.height(15.dp))
                    // The description is laid out right-to-left.
                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Rtl,
                    ) {
                        // Inside the Rtl provider, justified lines fill from the right, and the
                        // last, unjustified line sits at the right edge.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            textAlign = TextAlign.Justify,
                            fontSize = 14.sp,
                            text = description,
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                    // The button calls only onConfirm and never onDismiss, so the caller must
                    // close the dialog in both callbacks separately.
                    Button(
                        onClick = {
                            onConfirm()
                        },
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally),
                    ) {
                        Text(text = buttonText)
                    }
                }
            }
            // Back presses inside the dialog window go to onDismiss, the same callback
            // as a tap outside the card.
            BackHandler(onBack = { onDismiss() })
        }
    }
}
