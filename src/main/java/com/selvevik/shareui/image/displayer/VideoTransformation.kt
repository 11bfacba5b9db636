/*
 * Parcelable value holding a single Int, written and read back as one int.
 */
package com.selvevik.shareui.image.displayer

import android.os.Parcel
import android.os.Parcelable

data class VideoTransformation(
    val attributeColor: Int
) : Parcelable {
    /**
     * Order here must match createFromParcel; a new field must be written and read at the same
     * position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(attributeColor)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    /**
     * Rebuilds the object by reading the single int back.
     */
    companion object CREATOR : Parcelable.Creator<VideoTransformation> {
        override fun createFromParcel(parcel: Parcel): VideoTransformation {
            return VideoTransformation(parcel.readInt())
        }

        override fun newArray(size: Int): Array<VideoTransformation?> {
            return arrayOfNulls(size)
        }
    }
}
