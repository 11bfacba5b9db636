/*
 * Holds a file attachment's MIME type and nullable URL, parcelled as two strings in a fixed order
 * that createFromParcel reads back.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable

import com.selvevik.shareui.image.displayer.Image

data class MessageFileImage(
        val mimeType: String,
        val fileUrl: String?
) : Image {

    override fun describeContents() = 0

    /**
     * writeString accepts null, so a missing fileUrl comes back as null after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(mimeType)
        writeString(fileUrl)
    }

    companion object CREATOR : Parcelable.Creator<MessageFileImage> {
        override fun createFromParcel(parcel: Parcel) = MessageFileImage(
                parcel.readString(),
                parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<MessageFileImage>(size)
    }
}
