/*
 * Holds a user's profile fields, all nullable; only verifyEmail is a var, so it can change after
 * construction.
 */
package dev.pelsatia.aida.app.shared.domain.model

data class UserProfile(
    val name: String?,
    val family: String?,
    val username: String?,
    val nationalCode: String?,
    val phoneNumber: String?,
    val researcherId: String?,
    val email: String?,
    val nonce: String?,
    val sessionState: String?,
    val pictureUri: String?,
    var verifyEmail: Boolean?
)
