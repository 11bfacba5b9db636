/*
 * Carries the setup data for one of three flows (group, channel or chat) and implements Parcelable
 * so it can be passed between Android components. The companion factories fill in only the fields
 * each flow uses. The Parcel constructor reads the fields back in exactly the order writeToParcel
 * writes them. The participant list goes out as a count followed by that many longs, and the
 * nullable chatId goes out as a presence flag followed by its value.
 */
package com.selvevik.featureUsersSelect.presentation.model

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

data class InitDataModel(
    var flow: FeatureFlow,
    var name: String = "",
    var visible: Boolean = false,
    var description: String? = null,
    var imageUrl: String? = null,
    var inviteLink: String,
    var participantIds: List<Long> = emptyList(),
    var chatId: Long? = 0L
) : Parcelable {

    enum class FeatureFlow {
        GROUP,
        CHANNEL,
        CHAT
    }

    /**
     * Each read here must match the write order below, or the fields shift. The non-null
     * assertions throw if a null string was stored.
     */
    constructor(parcel: Parcel) : this(
        FeatureFlow.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        mutableListOf<Long>().apply {
            // The count written first bounds how many longs are read.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readLong())
            }
        },
        if (parcel.readInt() != 0) parcel.readLong() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flow.name)
        parcel.writeString(name)
        parcel.writeInt(if (visible) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(imageUrl)
        parcel.writeString(inviteLink)
        parcel.writeInt(participantIds.size)
        participantIds.forEach { parcel.writeLong(it) }
        // With chatId 5 this writes 1 then 5; with null it writes only 0. The default of 0L means
        // group and channel flows still write 1 then 0.
        if (chatId != null) {
            parcel.writeInt(1)
            parcel.writeLong(chatId!!)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<InitDataModel> {
            override fun createFromParcel(parcel: Parcel): InitDataModel {
                return InitDataModel(parcel)
            }

            override fun newArray(size: Int): Array<InitDataModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Each call gets a new random invite link.
         */
        fun createFlowByGroup() = InitDataModel(
            flow = FeatureFlow.GROUP,
            inviteLink = UUID.randomUUID().toString()
        )

        fun createFlowByChannel(
            name: String,
            visible: Boolean,
            description: String? = null,
            imageUrl: String? = null,
            inviteLink: String
        ) = InitDataModel(FeatureFlow.CHANNEL, name, visible, description, imageUrl, inviteLink)

        /**
         * The chat flow has no invite link, so it is given an empty string.
         */
        fun createFlowByChat(
            chatId: Long
        ) = InitDataModel(flow = FeatureFlow.CHAT, chatId = chatId, inviteLink = "")
    }
}
