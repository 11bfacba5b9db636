/*
 * Bundles two user records, the opponent and then the initiator, into one Parcelable by delegating
 * to VoIPP2PUserExtra for each. Nothing separates the two records in the parcel, so reading
 * depends on each nested read consuming exactly what the matching nested write produced.
 */
package com.selvevik.shareui.voip.p2p

import android.os.Parcel
import android.os.Parcelable

data class VoIPP2PIncomingExtra(
    val opponent: VoIPP2PUserExtra,
    val initiator: VoIPP2PUserExtra,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        opponent.writeToParcel(dest, 0)
        initiator.writeToParcel(dest, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoIPP2PIncomingExtra> =
            object : Parcelable.Creator<VoIPP2PIncomingExtra> {
                // Opponent is read before initiator because writeToParcel writes it first;
                // swapping the order on either side silently exchanges the two users.
                override fun createFromParcel(source: Parcel): VoIPP2PIncomingExtra {
                    val opponentExtra = VoIPP2PUserExtra.CREATOR.createFromParcel(source)
                    val initiatorExtra = VoIPP2PUserExtra.CREATOR.createFromParcel(source)

                    return VoIPP2PIncomingExtra(
                        opponentExtra,
                        initiatorExtra,
                    )
                }

                override fun newArray(size: Int): Array<VoIPP2PIncomingExtra?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
