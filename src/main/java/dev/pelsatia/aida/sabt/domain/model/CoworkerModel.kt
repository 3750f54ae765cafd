package dev.pelsatia.aida.sabt.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A co-student of a Latin thesis, handed between the co-students table and the add-coworker
 * screen. Every field is nullable and mutable.
 */
@Parcelize
data class CoworkerModel(
    var id: Int?,
    var firstName: String?,
    var lastName: String?,
    var enFirstName: String?,
    var enLastName: String?,
    var genderId: Int?,
    var email: String?,
    var tel: String?,
    var nationalCode: String?
) : Parcelable
