/*
 * Immutable pair of a code string and a session-state string, both non-null.
 */
package dev.pelsatia.aida.guest.domain.model

data class FinalWebLoginResponseModel(
    val code: String,
    val sessionState: String
)
