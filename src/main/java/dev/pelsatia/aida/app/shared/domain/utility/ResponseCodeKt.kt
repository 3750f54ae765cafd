/*
 * Turns a server result code string into a localized message from the shared string resources. The
 * string is compared with ResponseCode constant names using ordinary string equality, so matching
 * is exact and case-sensitive, and an unknown code falls to the generic try-again message. The
 * extension function is only a receiver form of the same lookup.
 */
@file:JvmName("ResponseCodeKt")

package dev.pelsatia.aida.app.shared.domain.utility

import android.content.Context
import dev.pelsatia.aida.app.shared.R

/**
 * For example, "EMAIL_TAKEN" returns shared_email_taken, while "email_taken" matches no branch and
 * returns shared_problem_occured_try_again.
 */
fun handleServerErrors(
    code: String,
    context: Context
): String =
    when (code) {
        ResponseCode.PHONE_NUMBER_TAKEN.name -> context.getString(R.string.shared_phone_taken)
        ResponseCode.PASSWORDS_DONT_MATCH.name -> context.getString(R.string.shared_wrong_password)
        ResponseCode.ALREADY_REGISTERED.name -> context.getString(R.string.shared_user_exist)
        // INVALID_REQUEST, ESB_ERROR and CODE_EXPIRED share the something-went-wrong text, which
        // is a different resource from the else fallback.
        ResponseCode.INVALID_REQUEST.name -> context.getString(R.string.shared_something_went_wrong)
        ResponseCode.INVALID_CREDENTIALS.name -> context.getString(R.string.shared_unvalid_input)
        ResponseCode.PASSWORD_POLICY_ERROR.name -> context.getString(R.string.shared_unvalid_password)
        ResponseCode.ESB_ERROR.name -> context.getString(R.string.shared_something_went_wrong)
        ResponseCode.OK.name -> context.getString(R.string.shared_ok)
        ResponseCode.CODE_EXPIRED.name -> context.getString(R.string.shared_something_went_wrong)
        ResponseCode.EMAIL_TAKEN.name -> context.getString(R.string.shared_email_taken)
        else -> context.getString(R.string.shared_problem_occured_try_again)
    }

/**
 * Both functions would compile to a static method taking (String, Context), so this JVM name keeps
 * the two signatures from clashing.
 */
@JvmName("handleServerErrorsOf")
fun String.handleServerErrors(context: Context): String = handleServerErrors(this, context)
