/*
 * Carries an address type, transport protocol, host and port through an Android Parcel as three
 * strings followed by one int. The CREATOR reads them back in that same order, so any change to
 * the field list has to be made in writeToParcel and createFromParcel together.
 */
package com.selvevik.shareui.voip.p2p

import android.os.Parcel
import android.os.Parcelable

data class VoIPP2PConnectionSettingsExtra(
    val addressType: String,
    val transportProtocol: String,
    val host: String,
    val port: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(addressType)
        dest.writeString(transportProtocol)
        dest.writeString(host)
        dest.writeInt(port)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VoIPP2PConnectionSettingsExtra> =
            object : Parcelable.Creator<VoIPP2PConnectionSettingsExtra> {
                // The non-null assertions hold for parcels written by writeToParcel, since every
                // string written there is a non-null property; a parcel with a different layout
                // throws here instead of yielding an object.
                override fun createFromParcel(source: Parcel): VoIPP2PConnectionSettingsExtra {
                    return VoIPP2PConnectionSettingsExtra(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<VoIPP2PConnectionSettingsExtra?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
