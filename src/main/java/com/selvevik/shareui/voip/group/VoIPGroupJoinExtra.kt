/*
 * Bundles a call id with the group details and the joining user into one Parcelable. The nested
 * objects are flattened inline into the same parcel with no marker between them. The constructor
 * therefore reads callId, then group, then connectedUser through each CREATOR, and that order must
 * match writeToParcel exactly.
 */
package com.selvevik.shareui.voip.group

import android.os.Parcel
import android.os.Parcelable

data class VoIPGroupJoinExtra(
    val callId: Long,
    val group: VoIPGroupInformationExtra,
    val connectedUser: VoIPGroupConnectedUserExtra
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        VoIPGroupInformationExtra.CREATOR.createFromParcel(parcel),
        VoIPGroupConnectedUserExtra.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(callId)
        group.writeToParcel(parcel, 0)
        connectedUser.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoIPGroupJoinExtra> {
        override fun createFromParcel(parcel: Parcel): VoIPGroupJoinExtra {
            return VoIPGroupJoinExtra(parcel)
        }

        override fun newArray(size: Int): Array<VoIPGroupJoinExtra?> {
            return arrayOfNulls(size)
        }
    }

}
