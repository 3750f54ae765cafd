package com.example.tik.presentation.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.example.tik.R

import dev.pelsatia.aida.app.shared.presentation.component.textField.PasswordTextField
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts

/**
 * Renders the animated password form of the account card.
 *
 * This composable is displayed within an [AnimatedVisibility] block in the account card of the
 * `FirstTikScreen`, allowing it to appear and disappear with an animation. It contains the input
 * field for the password, a warning message, and action buttons (Dismiss, Confirm).
 *
 * @param showPasswordWarning State to control the visibility of the password warning message.
 * @param password The mutable state holding the current password text.
 * @param onIncludeClick The callback to execute when the "Confirm" button is clicked with a non-blank password.
 * @param showPasswordTextField The state that controls the visibility of this entire form.
 */
@Composable
fun AnimatedVisibilityScope.AccountViewCardAnimatedContent(
    showPasswordWarning: MutableState<Boolean>,
    password: MutableState<String>,
    onIncludeClick: (String) -> Unit,
    showPasswordTextField: MutableState<Boolean>
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Typing does not clear the warning, so it stays visible until the next Confirm
                // press with a non-blank password.
                AnimatedVisibility(
                    visible = showPasswordWarning.value,
                ) {
                    Text(
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(dev.pelsatia.aida.app.shared.R.dimen.padding_4),
                            ),
                        text = stringResource(R.string.tik_password_warning),
                        color = Colors.error,
                        textAlign = TextAlign.Start,
                        style = Fonts.Styles.caption
                    )
                }
                // The field keeps no text of its own: each edit is written back to the hoisted
                // password state, which Confirm then reads.
                PasswordTextField(
                    value = password.value,
                    label = stringResource(R.string.tik_password),
                    onValueChange = { password.value = it },
                )
            }
        }
        Spacer(
            modifier = Modifier
                .height(6.dp),
        )
        // The actions are pushed to the trailing edge, with Dismiss before Confirm.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Dismiss only hides the form. The password and warning states are left as they are,
            // so reopening the form shows the earlier text and warning.
            Text(
                modifier = Modifier
                    .clickable(
                        onClick = {
                            showPasswordTextField.value = false
                        },
                    ),
                text = stringResource(R.string.tik_dismiss),
                color = Colors.error,
                style = Fonts.Styles.subtitle2
            )
            Spacer(
                modifier = Modifier
                    .width(dimensionResource(dev.pelsatia.aida.app.shared.R.dimen.padding_12)),
            )
            // Confirm calls onIncludeClick only for a non-blank password; whitespace-only text
            // counts as blank. The warning is set afterwards on every press, so it shows on a
            // blank attempt and hides on a valid one. The form stays open either way; closing it
            // is left to the caller.
            Text(
                modifier = Modifier
                    .clickable(
                        onClick = {
                            if (password.value.isNotBlank()) {
                                // The text is passed exactly as typed, without trimming.
                                onIncludeClick(password.value)
                            }
                            showPasswordWarning.value = password.value.isBlank()
                        },
                    ),
                text = stringResource(R.string.tik_confirm),
                color = Colors.irandocMaterial,
                style = Fonts.Styles.subtitle2
            )
        }
    }
}
