/*
 * Describes a folder thumbnail with an optional image address, a corner radius and optional
 * transformations. By default the transformations center-crop and use the radius converted with
 * getDp. Parcelling writes imageUrl, then radius, then a 0/1 flag, then the transformations only
 * when the flag is 1. The Parcel constructor reads them back in that order.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable
import com.selvevik.shareui.getDp
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageTransformations
import com.selvevik.shareui.image.displayer.TransformableImage

data class MediaFolder(
    val imageUrl: String?,
    val radius: Int = 8,
    override val transformations: ImageTransformations? = ImageTransformations(
        centerCrop = true,
        radiusPx = radius.getDp()
    )
) : Image, TransformableImage {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeInt(radius)
        // The flag tells the reader whether transformation data follows in the Parcel.
        if (transformations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            transformations.writeToParcel(dest, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaFolder> = object : Parcelable.Creator<MediaFolder> {
            override fun createFromParcel(source: Parcel): MediaFolder = MediaFolder(source)
            override fun newArray(size: Int): Array<MediaFolder?> = arrayOfNulls(size)
        }
    }

    /**
     * The flag read decides whether ImageTransformations.CREATOR consumes the next data. Because
     * transformations is always passed here, the radius-based default is never recomputed on
     * restore, and a written null stays null.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readInt(),
        if (source.readInt() == 0) null else ImageTransformations.CREATOR.createFromParcel(source)
    )
}
