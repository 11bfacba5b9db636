/*
 * Carries one user's id and optional name, job and avatar strings across a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, one long then four
 * strings. Adding or reordering a field means changing both together.
 */
package com.selvevik.shareui.voip.group

import android.os.Parcel
import android.os.Parcelable

data class VoIPGroupConnectedUserExtra(
    val userId: Long,
    val firstName: String?,
    val secondName: String?,
    val job: String?,
    val avatar: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        // Null strings survive the round trip because Parcel records a null marker for them.
        parcel.writeString(firstName)
        parcel.writeString(secondName)
        parcel.writeString(job)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoIPGroupConnectedUserExtra> {
        override fun createFromParcel(parcel: Parcel): VoIPGroupConnectedUserExtra {
            return VoIPGroupConnectedUserExtra(parcel)
        }

        override fun newArray(size: Int): Array<VoIPGroupConnectedUserExtra?> {
            return arrayOfNulls(size)
        }
    }

}
