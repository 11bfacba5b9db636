/*
 * Carries one optional media image address as a parcelable Image, stored in a Parcel as a single
 * nullable string.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable
import com.selvevik.shareui.image.displayer.Image

data class MediaImage(
    val imageUrl: String?
) : Image {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaImage> = object : Parcelable.Creator<MediaImage> {
            override fun createFromParcel(source: Parcel): MediaImage = MediaImage(source)
            override fun newArray(size: Int): Array<MediaImage?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads the single string back, so a null imageUrl stays null.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )
}
