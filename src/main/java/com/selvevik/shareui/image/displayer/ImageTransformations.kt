package com.selvevik.shareui.image.displayer

import android.os.Parcel
import android.os.Parcelable

/**
 * Transformations applied by [TransformableImage.getGlideTransformsArray]; radiusDp is handed to
 * RoundedCorners as it is.
 */
data class ImageTransformations(
    val widthDp: Int? = null,
    val heightDp: Int? = null,
    val centerCrop: Boolean = false,
    val radiusDp: Int? = null,
    val circle: Boolean = false,
    val videoTransformation: VideoTransformation? = null,
    val tryAgain: Boolean = false,
    val resizeOnDraw: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(widthDp)
        dest.writeValue(heightDp)
        dest.writeInt(if (centerCrop) 1 else 0)
        dest.writeValue(radiusDp)
        dest.writeInt(if (circle) 1 else 0)
        dest.writeValue(videoTransformation?.attributeColor)
        dest.writeInt(if (tryAgain) 1 else 0)
        dest.writeInt(if (resizeOnDraw) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageTransformations> {
            override fun createFromParcel(source: Parcel): ImageTransformations {
                val loader = ImageTransformations::class.java.classLoader
                return ImageTransformations(
                    widthDp = source.readValue(loader) as Int?,
                    heightDp = source.readValue(loader) as Int?,
                    centerCrop = source.readInt() != 0,
                    radiusDp = source.readValue(loader) as Int?,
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
