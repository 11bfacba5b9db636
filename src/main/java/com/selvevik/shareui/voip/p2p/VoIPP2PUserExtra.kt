/*
 * Parcelable user record with a numeric id and three optional strings, written and read in the
 * order userId, firstName, secondName, avatar. The other Extra types in this package embed it by
 * calling its writeToParcel and CREATOR directly.
 */
package com.selvevik.shareui.voip.p2p

import android.os.Parcel
import android.os.Parcelable

data class VoIPP2PUserExtra(
    val userId: Long,
    val firstName: String?,
    val secondName: String?,
    val avatar: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(userId)
        dest.writeString(firstName)
        dest.writeString(secondName)
        dest.writeString(avatar)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoIPP2PUserExtra> =
            object : Parcelable.Creator<VoIPP2PUserExtra> {
                // Unlike the other Extra types here, these strings are read without non-null
                // assertions, so a null name or avatar written by writeString comes back as null
                // instead of throwing.
                override fun createFromParcel(source: Parcel): VoIPP2PUserExtra {
                    return VoIPP2PUserExtra(
                        source.readLong(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                    )
                }

                override fun newArray(size: Int): Array<VoIPP2PUserExtra?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
