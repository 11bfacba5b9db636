/*
 * Holds the message being edited for the input screen and passes it between components as a
 * Parcelable. The secondary constructor builds it from EditData. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, and the companion
 * exposes the Creator as the CREATOR field that Android looks up.
 */
package com.selvevik.featureInput.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.selvevik.featureInput.data.model.EditData
import com.selvevik.featureInput.data.model.Entity
import com.selvevik.shareui.StringResources

class EditUiModel(
    val uniqId: Long,
    val serverId: Long,
    val title: StringResources,
    val subTitle: StringResources,
    val text: String,
    val mentions: List<Entity>
) : Parcelable {

    /**
     * Null text becomes an empty string, and only Entity.Mention values are kept from the
     * entities, so other entity kinds are dropped; a null entity list gives an empty one. The
     * data's replyText fills subTitle.
     */
    constructor(reply: EditData) : this(
        reply.uniqId, reply.serverId, reply.title, reply.replyText, reply.text.orEmpty(),
        reply.entities?.filterIsInstance<Entity.Mention>() ?: emptyList()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(uniqId)
        parcel.writeLong(serverId)
        parcel.writeParcelable(title, flags)
        parcel.writeParcelable(subTitle, flags)
        parcel.writeString(text)
        // The count goes first so createFromParcel knows how many mention parcelables follow; two
        // mentions write 2 and then two entries.
        parcel.writeInt(mentions.size)
        mentions.forEach { parcel.writeParcelable(it, flags) }
    }

    class Creator : Parcelable.Creator<EditUiModel> {
        override fun createFromParcel(parcel: Parcel): EditUiModel {
            val uniqId = parcel.readLong()
            val serverId = parcel.readLong()
            // The non-null assertions hold because writeToParcel always writes these non-null
            // properties; a parcel laid out differently would throw here.
            val title = parcel.readParcelable<StringResources>(EditUiModel::class.java.classLoader)!!
            val subTitle = parcel.readParcelable<StringResources>(EditUiModel::class.java.classLoader)!!
            val text = parcel.readString()!!
            val size = parcel.readInt()
            val mentions = mutableListOf<Entity>()
            for (i in 0 until size) {
                mentions += parcel.readParcelable<Entity>(EditUiModel::class.java.classLoader)!!
            }
            return EditUiModel(uniqId, serverId, title, subTitle, text, mentions)
        }

        override fun newArray(size: Int): Array<EditUiModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is the form Parcelable needs for lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EditUiModel> = Creator()
    }
}
