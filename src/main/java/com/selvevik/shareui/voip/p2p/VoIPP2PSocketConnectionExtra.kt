/*
 * Parcelable holding optional connection settings plus a channel id and a key string. The settings
 * are written inline by their own writeToParcel, which cannot express null, so writeToParcel puts
 * an int flag in front and createFromParcel checks it before reading them. The two strings follow
 * in both directions, so where they sit in the parcel depends on whether settings were present.
 */
package com.selvevik.shareui.voip.p2p

import android.os.Parcel
import android.os.Parcelable

data class VoIPP2PSocketConnectionExtra(
    val settings: VoIPP2PConnectionSettingsExtra?,
    val channelId: String,
    val key: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1/0 marks whether the optional settings follow
        if (settings != null) {
            dest.writeInt(1)
            settings.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(channelId)
        dest.writeString(key)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoIPP2PSocketConnectionExtra> =
            object : Parcelable.Creator<VoIPP2PSocketConnectionExtra> {
                override fun createFromParcel(source: Parcel): VoIPP2PSocketConnectionExtra {
                    // The marker is read as the first argument, so it is consumed before the
                    // strings. With null settings the parcel holds 0, channelId, key; with
                    // settings it holds 1, three settings strings, the port, then channelId and
                    // key.
                    val result = VoIPP2PSocketConnectionExtra(
                        if (source.readInt() != 0) {
                            VoIPP2PConnectionSettingsExtra.CREATOR.createFromParcel(source)
                        } else {
                            null
                        },
                        source.readString()!!,
                        source.readString()!!,
                    )

                    return result
                }

                override fun newArray(size: Int): Array<VoIPP2PSocketConnectionExtra?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
