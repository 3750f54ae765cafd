/*
 * Holds the registration OTP result as seven nullable strings and makes it Parcelable:
 * writeToParcel writes it field by field, and CREATOR rebuilds it through the parcel constructor.
 */
package dev.pelsatia.aida.guest.domain.model

import android.os.Parcel
import android.os.Parcelable

data class RegistrationOtpResponse(
    val username: String?,
    val code: String?,
    val firstName: String?,
    val lastName: String?,
    val fatherName: String?,
    val description: String?,
    val challengeCode: String?,
) : Parcelable {
    /**
     * Reads the strings in the same order that writeToParcel writes them, so reordering either
     * side shifts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(code)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(fatherName)
        parcel.writeString(description)
        parcel.writeString(challengeCode)
    }

    /**
     * Zero means the parcel carries no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<RegistrationOtpResponse> {
        override fun createFromParcel(parcel: Parcel): RegistrationOtpResponse {
            return RegistrationOtpResponse(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationOtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
