/*
 * Shows an email-verification prompt with two actions wired straight to VerifyEmailViewModel. The
 * column stacks a centred message above two PrimaryButtons separated by spacers. The component
 * keeps no state and reads none from the view model, so it renders the same content whatever the
 * view model holds.
 */
package dev.pelsatia.aida.app.shared.presentation.component.others

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.component.buttons.PrimaryButton
import dev.pelsatia.aida.app.shared.presentation.viewmodel.VerifyEmailViewModel

@Composable
fun VerifyEmailComponent(verifyEmailViewModel: VerifyEmailViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                vertical = 0.dp,
                horizontal = dimensionResource(R.dimen.padding_24)
            )
    ) {
        // fillMaxWidth gives the text the full padded width, so TextAlign.Center centres each line
        // across the column rather than within the text's own measured width.
        Text(
            text = stringResource(R.string.shared_verify_email_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_24)))
        PrimaryButton(
            text = stringResource(R.string.shared_confirm_email),
            onClick = {
                verifyEmailViewModel.getVerificationEmailUri()
            }
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.padding_12)))
        // Both methods are called in sequence on each click. Whether getUserProfile sees a
        // refreshed token depends on how the view model carries out refreshToken.
        PrimaryButton(
            text = stringResource(R.string.shared_check_again),
            onClick = {
                verifyEmailViewModel.refreshToken()
                verifyEmailViewModel.getUserProfile()
            }
        )
    }
}
