/*
 * Form helpers for the sabt screens. Two showError overloads decide what error to send to a
 * callback. A validator checks Iranian mobile numbers with libphonenumber, and a composable shows
 * a bold, centered, right-to-left teal hint from a string resource.
 */
package dev.pelsatia.aida.sabt.presentation.screen.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.sp

import com.google.i18n.phonenumbers.PhoneNumberUtil

import dev.pelsatia.aida.app.shared.R

/**
 * Sends null when the value is valid, or when it is empty and no error was shown before. Otherwise
 * it sends errorText. So an untouched empty field stays quiet, but a field that already had an
 * error keeps it after being cleared.
 */
fun showError(previousError: String?, isValueValid: Boolean, isValueEmpty: Boolean, errorText: String, onError: (String?) -> Unit){
    onError(if (isValueValid || (isValueEmpty && previousError == null)) null else errorText)
}
/**
 * Follows the same rule as the String overload but sends true instead of a message, so the caller
 * gets only an error flag.
 */
fun showError(previousError: Boolean?, isValueValid: Boolean, isValueEmpty: Boolean,  onError: (Boolean?) -> Unit){
    onError(if (isValueValid || (isValueEmpty && previousError == null)) null else true)
}
fun isValidIranMobileNumber(phoneNumber: String): Boolean {
    val phoneUtil = PhoneNumberUtil.getInstance()
    // Numbers without a leading + are parsed with IR as the default region, so local formats count
    // as Iranian. A parse failure or any other exception returns false rather than propagating.
    return try {
        // Parse the phone number
        val parsedNumber = phoneUtil.parse(phoneNumber, "IR") // "IR" is the country code for Iran
        // Check if the number is valid
        phoneUtil.isValidNumber(parsedNumber) &&
                // Check if the number is a valid mobile number for Iran
                phoneUtil.getNumberType(parsedNumber) == PhoneNumberUtil.PhoneNumberType.MOBILE
    } catch (e: Exception) {
        // If there's an exception, the number is not valid
        false
    }
}

@Composable
fun downloadHint(textRes: Int) {
    // TextDirection.Rtl sets the text direction to right-to-left explicitly instead of taking it
    // from the text content or locale.
    Text(
        stringResource(textRes),
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(R.color.teal_700),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        style = TextStyle(
            textAlign = TextAlign.Center,
            textDirection = TextDirection.Rtl
        )
    )
}
