/*
 * Describes an image with an optional url, a stub text and a colour attribute, and parcels it
 * field by field. By default its transformations are set to circle with tryAgain. The secondary
 * constructor gets colorAttr from ColorUtils.getAttrColorById with the seed and keeps those
 * defaults. equals and hashCode cover all four properties, so two instances with the same values
 * count as the same image.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageTransformations
import com.selvevik.shareui.image.displayer.TransformableImage
import com.selvevik.shareui.utils.ColorUtils

open class UserImage(
    val url: String?,
    val stub: String,
    val colorAttr: Int,
    override val transformations: ImageTransformations? = ImageTransformations(tryAgain = true, circle = true)
) : Image, TransformableImage {

    constructor(
        colorRandomSeed: Long,
        url: String?,
        stub: String
    ) : this(
        url, stub, ColorUtils.getAttrColorById(colorRandomSeed)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserImage

        if (url != other.url) return false
        if (stub != other.stub) return false
        if (transformations != other.transformations) return false
        if (colorAttr != other.colorAttr) return false

        return true
    }

    /**
     * Combines the same fields that equals uses, multiplying by 31 at each step. A null url or
     * null transformations counts as 0.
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
     * The write order url, stub, colorAttr, then a 1/0 flag and the transformations when the flag
     * is 1, must match createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(stub)
        dest.writeInt(colorAttr)

        transformations?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserImage> {
            // Passes transformations explicitly, so a null that was written comes back as null,
            // not as the default circle settings.
            override fun createFromParcel(source: Parcel): UserImage = UserImage(
                source.readString(),
                source.readString(),
                source.readInt(),
                if (source.readInt() != 0) ImageTransformations.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int) = arrayOfNulls<UserImage>(size)
        }
    }
}
