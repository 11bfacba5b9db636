/*
 * Carries a pinned media item's URL, width, height, video flag and optional transformations
 * through a Parcel. The write order in writeToParcel must match the read order in
 * createFromParcel, and the transformations are framed by a presence marker.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable

import com.selvevik.shareui.getDp
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageTransformations
import com.selvevik.shareui.image.displayer.TransformableImage

/**
 * By default transformations crop and round with an 8dp radius, converted to pixels by getDp.
 * Passing null turns them off, and width and height are plain ints.
 */
class PinMediaMessageImage(
        val url: String,
        val width: Int,
        val height: Int,
        val isVideo: Boolean = false,
        override val transformations: ImageTransformations? = ImageTransformations(centerCrop = true, radiusPx = 8.getDp())
) : Image, TransformableImage {

    override fun describeContents() = 0

    /**
     * Order on the wire: url, width, height, video flag as 1 or 0, then the transformations marker
     * and, when 1, their fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(url)
        writeInt(width)
        writeInt(height)
        writeInt(if (isVideo) 1 else 0)
        transformations?.let {
            writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: kotlin.run { writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<PinMediaMessageImage> {
        /**
         * Arguments are evaluated left to right, so these reads follow the write order. The marker
         * read inside takeIf decides whether the transformations are parsed, and a parcel written
         * with null transformations restores null, not the 8dp default, because the argument is
         * passed explicitly.
         */
        override fun createFromParcel(parcel: Parcel) = PinMediaMessageImage(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.takeIf { it.readInt() != 0 }?.let { ImageTransformations.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<PinMediaMessageImage>(size)
    }

}
