/*
 * Model of the message being replied to, built from ReplyData and passed as a Parcelable. The
 * message id, two StringResources, an optional Image and an optional icon id are written by
 * writeToParcel. The Creator reads them back in that same order, and CREATOR exposes it to
 * Android.
 */
package com.selvevik.featureInput.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.selvevik.featureInput.data.model.ReplyData
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.image.displayer.Image

/**
* Reply message base model
*
* @property messageId server message id
 */
class ReplyUiModel(
    val messageId: Long,
    val title: StringResources,
    val subTitle: StringResources,
    val image: Image?,
    val icon: Int?
) : Parcelable {

    constructor(reply: ReplyData) : this(
        reply.serverId,
        reply.title,
        reply.subTitle,
        reply.image,
        reply.icon
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(messageId)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(subTitle, flags)
        // The image may be null, and it is read back as nullable, with no assertion.
        parcel.writeParcelable(image, flags)
        // A nullable icon is written as a flag followed by the value: icon 5 writes 1 and then 5,
        // while a null icon writes only 0 through the elvis below.
        icon?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }
        icon ?: parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<ReplyUiModel> {
        /**
         * Reads follow the write order. The icon flag decides whether a second int is read, so a 0
         * flag yields a null icon.
         */
        override fun createFromParcel(parcel: Parcel) = ReplyUiModel(
            parcel.readLong(),
            parcel.readParcelable<StringResources>(ReplyUiModel::class.java.classLoader)!!,
            parcel.readParcelable<StringResources>(ReplyUiModel::class.java.classLoader)!!,
            parcel.readParcelable<Image>(ReplyUiModel::class.java.classLoader),
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        override fun newArray(size: Int): Array<ReplyUiModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplyUiModel> = ReplyUiModel.Creator()
    }
}
