/*
 * Immutable data holder for a registration request: the user's names in two forms, gender,
 * password and five notification preference flags.
 */
package dev.pelsatia.aida.guest.domain.model

/**
 * None of the fourteen fields is nullable.
 */
data class FinalRegistrationModel(
    val username: String,
    val challengeCode: String,
    val firstName: String,
    val lastName: String,
    val fatherName: String,
    val gender: String,
    val firstNameEN: String,
    val lastNameEN: String,
    val password: String,
    val fullEmailNotifications: Boolean,
    val otherOrgEmailNotifications: Boolean,
    val otherOrgPhoneNotifications: Boolean,
    val emailNotifications: Boolean,
    val phoneNotifications: Boolean
)
