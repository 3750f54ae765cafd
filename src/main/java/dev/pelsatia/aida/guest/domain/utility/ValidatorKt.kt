/*
 * Groups the Validator checks for each registration and login form and passes the results to a
 * callback supplied by the caller, in a fixed argument order. All arguments to action are
 * evaluated left to right before the call, so every failing field shows its own toast in turn
 * rather than stopping at the first.
 */
@file:JvmName("ValidatorKt")

package dev.pelsatia.aida.guest.domain.utility

import android.content.Context

fun secondRegisterValidation(
    context: Context,
    firstnameEN: String,
    lastNameEN: String,
    fatherName: String,
    password: String,
    confirmPassword: String,
    action: (
        hasError1: Boolean,
        hasError2: Boolean,
        hasError3: Boolean,
        hasError4: Boolean
    ) -> Unit
) {

    // fatherName is checked only for emptiness and, unlike the other three fields, shows no toast
    // when it is empty.
    action(
        Validator.englishNameHasError(firstnameEN, context),
        Validator.englishNameHasError(lastNameEN, context),
        fatherName.isEmpty(),
        Validator.registerPasswordHasError(password, confirmPassword, context),
    )
}

fun iranianFirstRegisterValidation(
    context: Context,
    phoneNumber: String,
    countryCode: String = "IR",
    email: String,
    nationalCode: String,
    action: (
        hasError1: Boolean,
        hasError2: Boolean,
        hasError3: Boolean
    ) -> Unit
) {

    // Passing "Iranian" selects the 10-character national code rule.
    action(
        Validator.phoneHasError(phoneNumber, countryCode, context),
        Validator.emailHasError(email, context),
        Validator.nationalCodeHasError(nationalCode, context, "Iranian")
    )
}

fun foreignersFirstRegisterValidation(
    context: Context,
    phoneNumber: String,
    countryCode: String = "IR",
    email: String,
    nationalCode: String,
    action: (
        hasError1: Boolean,
        hasError2: Boolean,
        hasError3: Boolean
    ) -> Unit
) {
    // The phone number is optional for foreigners
    val hasError1 = if (phoneNumber.isNotEmpty()) Validator.phoneHasError(phoneNumber, countryCode, context) else false
    // Any string other than "Iranian" selects the 8-character passport rule, and "Foreigner" is
    // such a value.
    action(
        hasError1,
        Validator.emailHasError(email, context),
        Validator.nationalCodeHasError(nationalCode, context, "Foreigner")
    )

}

fun loginWithPhoneValidation(
    context: Context,
    phoneNumber: String,
    countryCode: String = "IR",
    action: (hasError: Boolean) -> Unit
) {
    // The callback receives the phone check's result directly, true on error, with countryCode
    // defaulting to "IR" as in Validator.
    action(Validator.phoneHasError(phoneNumber, countryCode, context))
}

fun loginWithPasswordValidation(
    context: Context,
    password: String,
    action: (hasError: Boolean) -> Unit
) {
    action(Validator.loginPasswordHasError(password, context))
}
