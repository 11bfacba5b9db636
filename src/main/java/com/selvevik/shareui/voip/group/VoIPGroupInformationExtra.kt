/*
 * Parcelable holder for a group's id plus optional name and avatar, written as one long followed
 * by two strings. The read order in the Parcel constructor must mirror writeToParcel, since the
 * parcel holds no field names.
 */
package com.selvevik.shareui.voip.group

import android.os.Parcel
import android.os.Parcelable

data class VoIPGroupInformationExtra(
    val id: Long,
    val name: String?,
    val avatar: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoIPGroupInformationExtra> {
        override fun createFromParcel(parcel: Parcel): VoIPGroupInformationExtra {
            return VoIPGroupInformationExtra(parcel)
        }

        override fun newArray(size: Int): Array<VoIPGroupInformationExtra?> {
            return arrayOfNulls(size)
        }
    }

}
