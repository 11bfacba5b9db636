/*
 * Turns a user message data model into a displayable link message. Messages the current user sent
 * become MyLinkMessageUIModel, without sender name or avatar. Messages from others become
 * LinkMessageUIModel, which adds those and a P2P-chat flag. Both share id, counters, position,
 * date, formatted text, status and the preview built by mapLink.
 */
package com.selvevik.featuremessages.ui.component.link

import com.selvevik.db.entity.group.Group
import com.selvevik.featuremessages.data.model.LinkDataModel
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.featuremessages.ui.base.mappers.toUI
import com.selvevik.featuremessages.ui.component.avatar.mapAvatarImage
import com.selvevik.featuremessages.ui.component.messagestatus.mapMessageStatus
import com.selvevik.featuremessages.ui.component.text.mapMessageText
import com.selvevik.featuremessages.ui.component.username.mapUserName
import com.selvevik.shareui.adapter.DisplayableItem

internal fun mapSimpleLinkMessage(message: UserMessageDataModel, chatType: Group.Type): DisplayableItem = if (message.sender.isMe) {
    MyLinkMessageUIModel(
        id = message.id.toUI(),
        internalCounterId = message.internalCounterId,
        internalId = message.internalId,
        position = message.position,
        dateInMillis = message.dateInMillis,
        text = message.text.mapMessageText(message.entities),
        link = message.links.mapLink(),
        senderId = message.sender.id,
        status = message.status.mapMessageStatus()
    )
} else {
    LinkMessageUIModel(
        id = message.id.toUI(),
        internalCounterId = message.internalCounterId,
        internalId = message.internalId,
        position = message.position,
        dateInMillis = message.dateInMillis,
        text = message.text.mapMessageText(message.entities),
        senderUserName = message.sender.mapUserName(),
        avatar = message.sender.mapAvatarImage(),
        isP2PChat = chatType == Group.Type.P2P,
        link = message.links.mapLink(),
        senderId = message.sender.id,
        status = message.status.mapMessageStatus()
    )
}

fun List<LinkDataModel>.mapLink(): LinkUIModel {
    // first throws NoSuchElementException when the list is empty or every link has disabledPreview
    // set, so only messages with a previewable link may be mapped; with links [A disabled, B
    // enabled], B is shown.
    val link = this.first { !it.disabledPreview }
    return LinkUIModel(link.title, link.url, LinkImageUIModel(link.image), link.description)
}
