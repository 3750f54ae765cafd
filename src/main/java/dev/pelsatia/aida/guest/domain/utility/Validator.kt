/*
 * Checks sign-up and login fields and reports the first problem it finds as a short toast. Each
 * public check returns true when the input has an error. The rules run in a fixed order and stop
 * at the first one that fails, so a call shows at most one toast. Phone numbers are checked with
 * libphonenumber after passing through toLatin, and emails are checked against EMAIL_PATTERN.
 */
package dev.pelsatia.aida.guest.domain.utility

import android.content.Context
import android.widget.Toast

import com.google.i18n.phonenumbers.PhoneNumberUtil

import dev.pelsatia.aida.app.shared.R
import dev.pelsatia.aida.app.shared.presentation.utility.toLatin

import java.util.regex.Pattern

object Validator {
    private const val EMAIL_PATTERN = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"

    /**
     * Compiled form of the same pattern that emailHasError checks with Pattern.matches.
     */
    val emailRegex = Regex(EMAIL_PATTERN)

    private fun showErrorToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * True only when libphonenumber parses the number for the given region, judges it valid and
     * classes it as MOBILE, so a number that is valid but fixed-line returns false.
     */
    fun isValidIranMobileNumber(phoneNumber: String, countryCode: String = "IR"): Boolean {
        val util = PhoneNumberUtil.getInstance()
        try {
            val number = util.parse(phoneNumber.toLatin(), countryCode)
            return util.isValidNumber(number) &&
                    util.getNumberType(number) == PhoneNumberUtil.PhoneNumberType.MOBILE
        } catch (e: Exception) {
            // A parse failure is caught here and returned as false rather than thrown to the
            // caller.
            return false
        }
    }

    fun phoneHasError(phoneNumberString: String, countryCode: String, context: Context): Boolean {
        if (phoneNumberString.isEmpty()) {
            val errorMsg = context.getString(R.string.shared_phone_must_not_be_empty)
            showErrorToast(context, errorMsg)
            return true
        }

        // Fewer than 10 characters is rejected before any parsing, so "912345678" (9 digits) gets
        // the length message, not the invalid-number one.
        if (phoneNumberString.length < 10) {
            val errorMsg = context.getString(R.string.shared_wrong_phone_length)
            showErrorToast(context, errorMsg)
            return true
        }

        try {
            if (!isValidIranMobileNumber(phoneNumberString, countryCode)) {
                val errorMsg = context.getString(R.string.shared_wrong_phone_number)
                showErrorToast(context, errorMsg)
                return true
            }
        } catch (e: NumberFormatException) {
            val errorMsg = e.message ?: context.getString(R.string.shared_wrong_phone_number)
            showErrorToast(context, errorMsg)
            return true
        }

        return false
    }

    fun nationalCodeHasError(nationalCode: String, context: Context, nationality: String): Boolean {
        if (nationalCode.isEmpty()) {
            // Any nationality other than exactly "Iranian" is treated as a passport holder, which
            // changes both the message here and the minimum length below.
            val errorMsg = if (nationality == "Iranian") context.getString(R.string.shared_national_code_must_not_be_empty)
            else context.getString(R.string.shared_passport_number_must_not_be_empty)
            showErrorToast(context, errorMsg)
            return true
        }

        // Iranian codes need at least 10 characters and passports at least 8, so "12345678" passes
        // for a foreigner but fails for an Iranian.
        if (nationalCode.length < 10 && nationality == "Iranian") {
            val errorMsg = context.getString(R.string.shared_wrong_national_code_length)
            showErrorToast(context, errorMsg)
            return true
        }
        if (nationality != "Iranian" && nationalCode.length < 8) {
            val errorMsg = context.getString(R.string.shared_wrong_passport_number_length)
            showErrorToast(context, errorMsg)
            return true
        }

        return false
    }

    fun registerPasswordHasError(password: String, confirmPassword: String, context: Context): Boolean {
        if (password.length < 8) {
            val errorMsg = context.getString(R.string.shared_wrong_password_length)
            showErrorToast(context, errorMsg)
            return true
        }

        // Checked only after the length rule, so a short password reports the length error even
        // when the two entries also differ.
        if (password != confirmPassword) {
            val errorMsg = context.getString(R.string.shared_password_not_match_with_confirm)
            showErrorToast(context, errorMsg)
            return true
        }

        return false
    }

    fun loginPasswordHasError(password: String, context: Context): Boolean {
        if (password.length < 8) {
            val errorMsg = context.getString(R.string.shared_wrong_password_length)
            showErrorToast(context, errorMsg)
            return true
        }

        return false
    }

    fun englishNameHasError(name: String, context: Context): Boolean {
        if (name.isEmpty()) {
            val errorMsg = context.getString(R.string.shared_first_or_last_ENname_should_not_be_empty)
            showErrorToast(context, errorMsg)
            return true
        }

        // Accepts only letters, whitespace, dots, apostrophes and hyphens: "O'Neil-Smith" passes,
        // while digits or non-Latin letters fail.
        if (!Pattern.matches("^[A-Za-z\\s.'-]+$", name)) {
            val errorMsg = context.getString(R.string.shared_use_english_letters)
            showErrorToast(context, errorMsg)
            return true
        }

        return false
    }

    fun emailHasError(email: String, context: Context): Boolean {
        if (email.isEmpty()) {
            val errorMsg = context.getString(R.string.shared_email_must_not_be_empty)
            showErrorToast(context, errorMsg)
            return true
        }

        if (!Pattern.matches(EMAIL_PATTERN, email)) {
            val errorMsg = context.getString(R.string.shared_wrong_email_pattern)
            showErrorToast(context, errorMsg)
            return true
        }

        return false
    }
}
