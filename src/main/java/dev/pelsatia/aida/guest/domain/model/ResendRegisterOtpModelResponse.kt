/*
 * Holds the result of resending a registration OTP, with every field nullable.
 */
package dev.pelsatia.aida.guest.domain.model

data class ResendRegisterOtpModelResponse(
    val code: String?,
    val challengeCode: String?,
    val exp: Long?,
    val description: String?,
    val username: String?,
)
