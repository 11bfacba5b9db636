/*
 * Converts call message data into chat list items. If the sender is the current user it builds
 * MyCallMessageUIModel; otherwise it builds CallMessageUIModel, which also carries the sender's
 * name and avatar. Both branches build the same CallUIModel through mapCall. That model's status
 * comes from a one-to-one enum mapping.
 */
package com.selvevik.featuremessages.ui.component.call

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.CallDataModel
import com.selvevik.featuremessages.data.model.message.CallMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.adapter.DisplayableItem

fun mapCallMessage(message: CallMessageDataModel, chatType: Group.Type): DisplayableItem {
    return if (message.sender.isMe) {
        // isP2PChat is true only when the chat's group type is P2P.
        MyCallMessageUIModel(
            id = message.id.toUI(),
            internalCounterId = message.internalCounterId,
            internalId = message.internalId,
            position = message.position,
            dateInMillis = message.dateInMillis,
            call = mapCall(message.call, message.dateInMillis, message.sender.isMe),
            isP2PChat = chatType == Group.Type.P2P,
            senderId = message.sender.id
        )
    } else {
        CallMessageUIModel(
            id = message.id.toUI(),
            internalCounterId = message.internalCounterId,
            internalId = message.internalId,
            position = message.position,
            dateInMillis = message.dateInMillis,
            call = mapCall(message.call, message.dateInMillis, message.sender.isMe),
            senderUserName = message.sender.mapUserName(),
            avatar = message.sender.mapAvatarImage(),
            isP2PChat = chatType == Group.Type.P2P,
            senderId = message.sender.id
        )
    }
}

/**
 * The message timestamp becomes the call date, and sender-is-me becomes whether this user started
 * the call; the duration passes through unchanged.
 */
fun mapCall(call: CallDataModel, dateInMillis: Long, callInitiatorIsMe: Boolean): CallUIModel = CallUIModel(
    dateInMillis = dateInMillis,
    callInitiatorIsMe = callInitiatorIsMe,
    duration = call.duration,
    status = call.status.toUI()
)

/**
 * This when has no else branch, so adding a data status breaks compilation until the new status is
 * mapped here.
 */
private fun CallDataModel.Status.toUI() = when (this) {
    CallDataModel.Status.FINISHED -> CallUIModel.Status.FINISHED
    CallDataModel.Status.CANCELLED -> CallUIModel.Status.CANCELLED
    CallDataModel.Status.CANCELLED_BY_TIMEOUT -> CallUIModel.Status.CANCELLED_BY_TIMEOUT
    CallDataModel.Status.REJECTED -> CallUIModel.Status.REJECTED
}
