/*
 * Describes message media by nullable URL, width and height, parcelled as the URL string and then,
 * for each dimension, a presence int followed by the value only when present.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable

import com.selvevik.shareui.image.displayer.Image

data class MessageMediaImage(
        val imageUrl: String?,
        val width: Int?,
        val height: Int?
) : Image {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(imageUrl)

        // Example: width 640 with a null height writes 1, 640, 0, and reading takes 640 after the
        // 1 and yields a null height after the 0.
        width?.let {
            writeInt(1)
            writeInt(it)
        } ?:kotlin.run { writeInt(0) }

        height?.let {
            writeInt(1)
            writeInt(it)
        } ?: kotlin.run { writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<MessageMediaImage> {
        override fun createFromParcel(parcel: Parcel) = MessageMediaImage(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int) = arrayOfNulls<MessageMediaImage>(size)
    }
}
