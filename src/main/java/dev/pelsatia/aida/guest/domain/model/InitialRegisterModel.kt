/*
 * Data holder whose fields are all nullable, made Parcelable so it can be written to a Parcel and
 * rebuilt from one. The secondary constructor rebuilds it by reading fields in the same order
 * writeToParcel writes them.
 */
package dev.pelsatia.aida.guest.domain.model

import android.os.Parcel
import android.os.Parcelable

data class InitialRegisterModel(
    val code: String?,
    val challengeCode: String?,
    val exp: Long?,
    val description: String?,
    val username: String?,
    val phoneNumber: String?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel's order exactly. exp comes back through readValue, so a
     * written null stays null instead of turning into 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(challengeCode)
        parcel.writeValue(exp)
        parcel.writeString(description)
        parcel.writeString(username)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework finds it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<InitialRegisterModel> {
        override fun createFromParcel(parcel: Parcel): InitialRegisterModel {
            return InitialRegisterModel(parcel)
        }

        override fun newArray(size: Int): Array<InitialRegisterModel?> {
            return arrayOfNulls(size)
        }
    }


}
