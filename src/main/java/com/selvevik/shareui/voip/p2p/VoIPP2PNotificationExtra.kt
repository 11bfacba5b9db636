/*
 * Packs a chat id, call id, socket connection and two users into one Parcelable. writeToParcel
 * writes the two longs and then calls each nested type's own writer, and createFromParcel reads
 * them back through their CREATORs in the same sequence. Initiator comes before opponent here,
 * which is the reverse of VoIPP2PIncomingExtra.
 */
package com.selvevik.shareui.voip.p2p

import android.os.Parcel
import android.os.Parcelable

data class VoIPP2PNotificationExtra(
    val chatId: Long,
    val callId: Long,
    val socketConnection: VoIPP2PSocketConnectionExtra,
    val initiator: VoIPP2PUserExtra,
    val opponent: VoIPP2PUserExtra,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(chatId)
        dest.writeLong(callId)
        // Nested writers get flags 0 rather than the caller's flags, and their data goes inline
        // with no size or type tag around it.
        socketConnection.writeToParcel(dest, 0)
        initiator.writeToParcel(dest, 0)
        opponent.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoIPP2PNotificationExtra> =
            object : Parcelable.Creator<VoIPP2PNotificationExtra> {

                // Kotlin evaluates these arguments left to right, which keeps the reads in the
                // write order: chatId, callId, socket connection, initiator, opponent.
                override fun createFromParcel(source: Parcel): VoIPP2PNotificationExtra {
                    return VoIPP2PNotificationExtra(
                        source.readLong(),
                        source.readLong(),
                        VoIPP2PSocketConnectionExtra.CREATOR.createFromParcel(source),
                        VoIPP2PUserExtra.CREATOR.createFromParcel(source),
                        VoIPP2PUserExtra.CREATOR.createFromParcel(source),
                    )
                }

                override fun newArray(size: Int): Array<VoIPP2PNotificationExtra?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
