/*
 * Wraps one optional preview image address as a parcelable Image, stored in a Parcel as a single
 * nullable string.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable
import com.selvevik.shareui.image.displayer.Image

data class LinkPreviewImage(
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
        val CREATOR: Parcelable.Creator<LinkPreviewImage> = object : Parcelable.Creator<LinkPreviewImage> {
            override fun createFromParcel(source: Parcel): LinkPreviewImage = LinkPreviewImage(source)
            override fun newArray(size: Int): Array<LinkPreviewImage?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads back the single string writeToParcel wrote, so a null imageUrl stays null after the
     * round trip.
     */
    constructor(source: Parcel) : this(
        source.readString()
    )
}
