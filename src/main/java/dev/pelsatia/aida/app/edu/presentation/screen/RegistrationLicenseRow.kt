/*
 * Shows a labeled text field for a registration license number and keeps the entered value in a
 * MutableState that the caller owns. The field shows the stored number, but a value of -1 shows as
 * empty. Each edit parses the text and writes back either the integer or -1. Content extends
 * AnimatedVisibilityScope, so it can only be called inside that scope.
 */
package dev.pelsatia.aida.app.edu.presentation.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import dev.pelsatia.aida.app.adu.R
import dev.pelsatia.aida.app.shared.presentation.theme2.Colors
import dev.pelsatia.aida.app.shared.presentation.theme2.Fonts
import kotlin.text.toIntOrNull

/**
 * The class keeps no state of its own, so every edit reaches the caller through
 * registrationLicenseNumber.
 */
class RegistrationLicenseRow(
    private val registrationLicenseNumber: MutableState<Int?>,
) {


    @Composable
    fun AnimatedVisibilityScope.Content() {
        Row(
            Modifier.fillMaxWidth(),
            Arrangement.Start, Alignment.CenterVertically,
        ) {
            Text(
                stringResource(id = R.string.edu_enter_registration_license),
                style = Fonts.Styles.body,
                color = Colors.captionGray,
            )
            Spacer(Modifier.width(dimensionResource(id = dev.pelsatia.aida.app.shared.R.dimen.padding_12)))
            // For example, "12a" or a number too large for Int gives null from toIntOrNull, so -1
            // is stored and the field redraws empty. The remember call keeps one callback across
            // recompositions.
            OutlinedTextField(
                if (registrationLicenseNumber.value != -1) registrationLicenseNumber.value.toString() else "",
                remember {
                    { it: String ->
                        // -1 marks an empty or non-numeric entry
                        registrationLicenseNumber.value = it.toIntOrNull() ?: -1
                    }
                },
            )
        }
    }


}
