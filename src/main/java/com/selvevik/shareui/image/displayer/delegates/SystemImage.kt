/*
 * Marks a view slot for a fixed system drawable and can be parcelled. Its only state is the
 * optional transformations. They are written as a presence flag followed by their own parcel data,
 * so createFromParcel reads them back in the same order.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable
import com.selvevik.shareui.image.displayer.Image
import com.selvevik.shareui.image.displayer.ImageTransformations
import com.selvevik.shareui.image.displayer.TransformableImage

class SystemImage(override val transformations: ImageTransformations? = null) : Image, TransformableImage {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 and then the transformations, or only 0 when they are null; the reader checks
        // this flag before reading further.
        transformations?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, 0)
        } ?: run {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SystemImage> {
            override fun newArray(size: Int) = arrayOfNulls<SystemImage>(size)
            override fun createFromParcel(source: Parcel) = SystemImage(
                if (source.readInt() != 0) ImageTransformations.CREATOR.createFromParcel(source) else null
            )
        }
    }
}
