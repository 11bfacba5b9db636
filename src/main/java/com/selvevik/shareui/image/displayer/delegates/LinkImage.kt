/*
 * Holds an optional image address and a required link address as a parcelable Image. The two
 * strings are written to a Parcel and read back in the same fixed order, so an instance can be
 * passed between Android components.
 */
package com.selvevik.shareui.image.displayer.delegates

import android.os.Parcel
import android.os.Parcelable
import com.selvevik.shareui.image.displayer.Image

data class LinkImage(
    val imageUrl: String?,
    val linkUrl: String
) : Image {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(linkUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkImage> = object : Parcelable.Creator<LinkImage> {
            override fun createFromParcel(source: Parcel): LinkImage = LinkImage(source)
            override fun newArray(size: Int): Array<LinkImage?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads in the order writeToParcel wrote: imageUrl first, then linkUrl. Changing the order on
     * only one side would swap the two values.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )
}
