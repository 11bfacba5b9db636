/*
 * Describes an image with an optional url, a stub text, a colour attribute and a radius, and
 * parcels it field by field. By default its transformations crop to a circle whose width is radius
 * passed through dp. The secondary constructor gets colorAttr from ColorUtils.getAttrColorById
 * with the seed and keeps the default transformations. equals and hashCode use url, stub,
 * transformations and colorAttr, so radius matters only through the transformations.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable
import com.selvevik.shareui.dp
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageTransformations
import com.selvevik.shareui.image.displayer.TransformableImage
import com.selvevik.shareui.utils.ColorUtils

open class SpaceImage(
    val url: String?,
    val stub: String,
    val colorAttr: Int,
    val radius: Int,
    override val transformations: ImageTransformations? = ImageTransformations(
        circle = true,
        widthPx = radius.dp
    )
) : Image, TransformableImage {

    constructor(
        colorRandomSeed: Long,
        url: String?,
        stub: String,
        radius: Int
    ) : this(
        url, stub,
        ColorUtils.getAttrColorById(colorRandomSeed), radius
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SpaceImage

        if (url != other.url) return false
        if (stub != other.stub) return false
        if (transformations != other.transformations) return false
        if (colorAttr != other.colorAttr) return false

        return true
    }

    /**
     * Combines the fields that equals compares, multiplying by 31 at each step. A null url or null
     * transformations counts as 0, so equal images produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = url?.hashCode() ?: 0
        result = 31 * result + stub.hashCode()
        result = 31 * result + (transformations?.hashCode() ?: 0)
        result = 31 * result + colorAttr
        return result
    }

    override fun describeContents() = 0

    /**
     * This order must match createFromParcel exactly: url, stub, colorAttr, radius, then a 1/0
     * flag, then the transformations when the flag is 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(stub)
        dest.writeInt(colorAttr)
        dest.writeInt(radius)

        transformations?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpaceImage> {
            // Transformations are passed explicitly, so an image written with null transformations
            // comes back with null, not with the circle default.
            override fun createFromParcel(source: Parcel): SpaceImage = SpaceImage(
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                if (source.readInt() != 0) ImageTransformations.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<SpaceImage>(size)
        }
    }
}
