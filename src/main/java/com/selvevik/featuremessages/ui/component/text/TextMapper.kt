/*
 * Turns a UserMessageDataModel into a displayable text row, picking the model type by sender. Own
 * messages get MyTextMessageUIModel, and all other messages get TextMessageUIModel with sender
 * display data.
 */
package com.selvevik.featuremessages.ui.component.text

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.adapter.DisplayableItem

fun mapSimpleTextMapper(
    message: UserMessageDataModel,
    chatType: Group.Type,
): DisplayableItem {
    // The sender.isMe check alone picks the branch. The chat type is read only in the else branch.
    return if (message.sender.isMe) {
        // There is no sender name, avatar or P2P flag here, since this model is built only for the
        // user's own messages.
        MyTextMessageUIModel(
            id = message.id.toUI(),
            internalCounterId = message.internalCounterId,
            internalId = message.internalId,
            position = message.position,
            dateInMillis = message.dateInMillis,
            text = message.text.mapMessageText(entities = message.entities),
            senderId = message.sender.id,
            status = message.status.mapMessageStatus(),
        )
    } else {
        // The id, counters, position, date, text and status are mapped the same way as in the
        // own-message branch.
        TextMessageUIModel(
            id = message.id.toUI(),
            internalCounterId = message.internalCounterId,
            internalId = message.internalId,
            position = message.position,
            dateInMillis = message.dateInMillis,
            text = message.text.mapMessageText(entities = message.entities),
            senderUserName = message.sender.mapUserName(),
            avatar = message.sender.mapAvatarImage(),
            isP2PChat = chatType == Group.Type.P2P,
            senderId = message.sender.id,
            status = message.status.mapMessageStatus(),
        )
    }
}
