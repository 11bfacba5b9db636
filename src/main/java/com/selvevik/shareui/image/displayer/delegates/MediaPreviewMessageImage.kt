/*
 * Carries a media preview's URL, a video flag and optional image transformations across a Parcel.
 * writeToParcel and CREATOR.createFromParcel must use the same order: url, flag, then a presence
 * marker and the transformations' own fields.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable

import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageTransformations
import com.selvevik.shareui.image.displayer.TransformableImage

class MediaPreviewMessageImage(
        val url: String,
        val isVideo: Boolean = false,
        override val transformations: ImageTransformations? = null
) : Image, TransformableImage {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(url)
        writeInt(if (isVideo) 1 else 0)
        // A marker of 1 comes before the transformations' fields, and a lone 0 is written when
        // they are null, so the reader knows whether to parse them.
        transformations?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run { writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<MediaPreviewMessageImage> {
        override fun createFromParcel(parcel: Parcel) = MediaPreviewMessageImage(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.takeIf { it.readInt() != 0 }?.let { ImageTransformations.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<MediaPreviewMessageImage>(size)
    }
}
