/*
 * Carries the load options for an image and lets them pass through a Parcel together with the
 * Image they belong to.
 */
package com.selvevik.shareui.image.displayer

import android.os.Parcel
import android.os.Parcelable

/**
 * Transformations applied by [TransformableImage.getGlideTransformsArray]; radiusPx is handed to
 * RoundedCorners as it is.
 */
data class ImageTransformations(
    val widthPx: Int? = null,
    val heightPx: Int? = null,
    val centerCrop: Boolean = false,
    val radiusPx: Int? = null,
    val circle: Boolean = false,
    val videoTransformation: VideoTransformation? = null,
    val tryAgain: Boolean = false,
    val resizeOnDraw: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here must match the read order in CREATOR; changing one without the other
     * shifts every later field. Nullable Ints go through writeValue so that null survives, and
     * booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(widthPx)
        dest.writeValue(heightPx)
        dest.writeInt(if (centerCrop) 1 else 0)
        dest.writeValue(radiusPx)
        dest.writeInt(if (circle) 1 else 0)
        // Only the attribute colour of the video transformation is written, and CREATOR rebuilds
        // the transformation from that one value. Null means there is no video transformation.
        dest.writeValue(videoTransformation?.attributeColor)
        dest.writeInt(if (tryAgain) 1 else 0)
        dest.writeInt(if (resizeOnDraw) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageTransformations> {
            override fun createFromParcel(source: Parcel): ImageTransformations {
                // Every value read with this loader is a boxed Int or null.
                val loader = ImageTransformations::class.java.classLoader
                return ImageTransformations(
                    widthPx = source.readValue(loader) as Int?,
                    heightPx = source.readValue(loader) as Int?,
                    centerCrop = source.readInt() != 0,
                    radiusPx = source.readValue(loader) as Int?,
                    circle = source.readInt() != 0,
                    videoTransformation = (source.readValue(loader) as Int?)?.let { VideoTransformation(it) },
                    tryAgain = source.readInt() != 0,
                    resizeOnDraw = source.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ImageTransformations>(size)
        }
    }
}
