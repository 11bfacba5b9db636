/*
 * Pairs a chat id with the starting user for passing through a Parcel. The user is written inline
 * after the long and read back by its own CREATOR. Its field layout and this order must therefore
 * stay in step with writeToParcel.
 */
package com.selvevik.shareui.voip.group

import android.os.Parcel
import android.os.Parcelable

data class VoIPGroupStartExtra(
    val chatId: Long,
    val connectedUser: VoIPGroupConnectedUserExtra
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        VoIPGroupConnectedUserExtra.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(chatId)
        connectedUser.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoIPGroupStartExtra> {
        override fun createFromParcel(parcel: Parcel): VoIPGroupStartExtra {
            return VoIPGroupStartExtra(parcel)
        }

        override fun newArray(size: Int): Array<VoIPGroupStartExtra?> {
            return arrayOfNulls(size)
        }
    }

}
