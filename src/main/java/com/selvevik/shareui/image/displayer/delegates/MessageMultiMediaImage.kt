/*
 * Wraps one nullable image URL for a multi-media message and parcels it as a single string, which
 * createFromParcel reads back, null included.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable

import com.selvevik.shareui.image.displayer.Image

data class MessageMultiMediaImage(
        val imageUrl: String?
) : Image {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(imageUrl)
    }

    companion object CREATOR : Parcelable.Creator<MessageMultiMediaImage> {
        override fun createFromParcel(parcel: Parcel) = MessageMultiMediaImage(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<MessageMultiMediaImage>(size)
    }
}
