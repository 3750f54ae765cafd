package dev.pelsatia.aida.sabt.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A master (supervisor, advisor, ...) of an article, handed between the masters table and the
 * add-master screen. Every field is nullable and mutable.
 */
@Parcelize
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
    var tel: String?,
    var nationalCode: String?
) : Parcelable
