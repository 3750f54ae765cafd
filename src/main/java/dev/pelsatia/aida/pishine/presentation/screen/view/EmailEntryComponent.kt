/*
 * Renders an editor for a list of email addresses: a text field with an Add button that appends
 * the typed address, and below it one chip per added address that can remove it. The caller owns
 * the list. This composable keeps only the draft text and two error flags, and sends each new list
 * through onEmailsChanged, expecting it back as emails. The same pattern text drives both the
 * inline error display and the check on the Add click.
 */
package dev.pelsatia.aida.pishine.presentation.screen.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import dev.pelsatia.aida.app.shared.R as SharedR
import dev.pelsatia.aida.app.shared.presentation.component.textField.TextFieldWithDirection
import dev.pelsatia.aida.app.shared.presentation.utility.toPersian
import dev.pelsatia.aida.pishine.R
import java.util.regex.Pattern

@Composable
fun EmailEntryComponent(
    emails: List<String>,
    limitation: Int = Int.MAX_VALUE,
    onEmailsChanged: (List<String>) -> Unit
) {
    var email by remember { mutableStateOf("") }
    // Set only by a failed Add click and cleared only by a successful one, so an error raised by
    // the button stays until an address is added.
    var emailHasError by remember { mutableStateOf(false) }
    // Becomes true on the first keystroke and is never reset, so the pattern error can appear only
    // after the user has typed.
    var emailTouched by remember { mutableStateOf(false) }
    val emailPattern =
        Pattern.compile("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    // Forces a right-to-left layout for the whole editor, while the text field below still sets
    // left-to-right text direction for the address itself.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp)
        ) {
            // Empty text counts as valid, so clearing the field removes a typing error but not one
            // raised by the button.
            val isValid = email.isEmpty() || emailRegex.matches(email)
            val hideError = !emailHasError && (!emailTouched || isValid)

            TextFieldWithDirection(
                value = email,
                label = stringResource(id = SharedR.string.shared_email),
                keyboardType = KeyboardType.Email,
                isError = !hideError,
                errorMessage = if (hideError) null else stringResource(R.string.email_error),
                textDirection = TextDirection.Ltr,
                onTextChanged = {
                    email = it
                    emailTouched = true
                }
            )

            Spacer(modifier = Modifier.height(8.dp))

            // Add is enabled only for non-blank text while the list holds fewer than limitation
            // entries. With limitation 3 and three emails, it is disabled.
            val addEnabled = email.isNotBlank() && emails.size < limitation

            Button(
                onClick = {
                    if (emailPattern.matcher(email).matches()) {
                        // Appends even when the same address is already in the list.
                        onEmailsChanged(emails + email)
                        // Resetting the draft and the error flag together returns the field to its
                        // untouched-looking state.
                        email = ""
                        emailHasError = false
                    } else {
                        emailHasError = true
                    }
                },
                modifier = Modifier.align(Alignment.End),
                enabled = addEnabled
            ) {
                ComposableSingletonsEmailEntryComponentKt2.lambda1(this)
            }

            Spacer(modifier = Modifier.height(16.dp))

            if (emails.isNotEmpty()) {
                Text(
                    text = stringResource(R.string.added_emails),
                    style = MaterialTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(8.dp))

                Column {
                    emails.forEach { item ->
                        Chip(text = item) {
                            // Removes every entry equal to this one, so duplicate addresses
                            // disappear together.
                            onEmailsChanged(emails.filter { it != item })
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                    }
                }
            }
        }
    }
}

@Composable
fun Chip(
    text: String,
    onDelete: () -> Unit
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Absolute.Left,
        modifier = Modifier
            .background(Color.LightGray, CircleShape)
            .clip(CircleShape)
            .clickable {}
            .padding(horizontal = 12.dp, vertical = 8.dp),
    ) {
        Text(
            text = "✕",
            color = Color.Red,
            textAlign = TextAlign.End,
            modifier = Modifier
                .clickable { onDelete() }
                .padding(start = 4.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            textAlign = TextAlign.Left,
        )
    }
}

const val emailPattern = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
/**
 * Used for the inline validity check, while the Add button checks against a Pattern compiled from
 * the same text.
 */
val emailRegex = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$".toRegex()
