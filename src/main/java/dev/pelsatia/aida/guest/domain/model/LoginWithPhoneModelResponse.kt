/*
 * Non-null holder of a challenge code, expiry value, code and description.
 */
package dev.pelsatia.aida.guest.domain.model

data class LoginWithPhoneModelResponse(
    val challengeCode: String,
    val exp: Long,
    val code: String,
    val description: String
)
