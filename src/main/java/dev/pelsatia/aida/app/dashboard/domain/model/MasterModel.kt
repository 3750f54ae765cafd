/*
 * Mutable holder for a person's identity and contact details, with every field nullable and so
 * free to stay unset.
 */
package dev.pelsatia.aida.app.dashboard.domain.model

data class MasterModel(
    var id: Int?,
    var researcherId: Int?,
    var roleId: Int?,
    var firstName: String?,
    var lastName: String?,
    var enFirstName: String?,
    var enLastName: String?,
    var genderId: Int?,
    var email: String?,
    var phoneNumber: String?,
    var nationalCode: String?
)
