/*
 * Parcelable pair of a chat id and an opponent id, written and read as two consecutive longs in
 * that order.
 */
package com.selvevik.shareui.voip.p2p

import android.os.Parcel
import android.os.Parcelable

data class VoIPP2POutgoingExtra(
    val chatId: Long,
    val opponentId: Long,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(chatId)
        dest.writeLong(opponentId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoIPP2POutgoingExtra> =
            object : Parcelable.Creator<VoIPP2POutgoingExtra> {
                // Both values are Longs read by position, so swapping the two reads would still
                // compile and run while exchanging chatId and opponentId.
                override fun createFromParcel(source: Parcel): VoIPP2POutgoingExtra {
                    return VoIPP2POutgoingExtra(
                        source.readLong(),
                        source.readLong(),
                    )
                }

                override fun newArray(size: Int): Array<VoIPP2POutgoingExtra?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
