/*
 * Shows a modal error box built from nested layouts (Dialog, padded Box, white Card, centered
 * Column) around the caller's message and an optional retry label. The composable keeps no state
 * of its own, so whether it is shown, and what happens on dismiss or retry, is decided entirely by
 * the caller through the callbacks. The message's layout direction is derived from the raw
 * message, while the displayed text is the toPersian form of it. Only the message sits inside the
 * direction provider; the retry label keeps the direction of the surrounding composition.
 */
package dev.pelsatia.aida.app.shared.presentation.component.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.others.clickable
import dev.pelsatia.aida.app.shared.presentation.theme.blue
import dev.pelsatia.aida.app.shared.presentation.utility.getStringDirection
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian

/**
 * Modal error box with an optional retry action. onDismiss fires on back press or a tap
 * outside, per the default Dialog properties. onRetry is never called when
 * showTryAgainButton is false.
 */
@Composable
fun ErrorMessageDialog(
    errorMessage: String,
    onDismiss: () -> Unit,
    showTryAgainButton: Boolean = true,
    onRetry: () -> Unit
) {
    // onDismissRequest only forwards to onDismiss and hides nothing itself, so after a back press
    // or outside tap the dialog stays on screen until the caller removes it from composition.
    Dialog(
        onDismissRequest = onDismiss,
        content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(15.dp),
                contentAlignment = Alignment.Center
            ) {
                // The 15dp padding on the enclosing Box keeps the card off the dialog window's
                // edges, and the card then fills the remaining width. Its container is fixed white
                // and the message is fixed black, so the card looks the same whatever theme is
                // active.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(5.dp),
                    colors = CardDefaults.cardColors(containerColor = Color.White),
                    elevation = CardDefaults.cardElevation(defaultElevation = 10.dp),
                    content = {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .padding(30.dp),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally,
                            content = {
                                CompositionLocalProvider(
                                    LocalLayoutDirection provides getStringDirection(errorMessage)
                                ) {
                                    // getStringDirection is applied to the original errorMessage,
                                    // not to the toPersian result, so direction is decided from
                                    // the untransformed text. Both strings are passed to the same
                                    // Text, which spans the full width with centered alignment.
                                    // Because of that, the provided direction changes how the
                                    // message's characters are ordered and wrapped, but not where
                                    // the lines sit horizontally.
                                    Text(
                                        text = errorMessage.toPersian(),
                                        modifier = Modifier.fillMaxWidth(),
                                        color = Color.Black,
                                        fontSize = 18.sp,
                                        textAlign = TextAlign.Center
                                    )
                                }
                                Spacer(modifier = Modifier.height(20.dp))
                                if (showTryAgainButton) {
                                    // Shown only when showTryAgainButton is true. Tapping calls
                                    // onRetry and nothing else, so the dialog stays open
                                    // until the caller stops showing it.
                                    Text(
                                        text = stringResource(
                                            id = R.string.shared_try_again
                                        ),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .clickable { onRetry() },
                                        color = blue,
                                        fontSize = 18.sp,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        )
                    }
                )
            }
        }
    )
}
