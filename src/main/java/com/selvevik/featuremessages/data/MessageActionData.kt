/*
 * Holds the fields needed to act on a single user message, filled from a UserMessageDataModel by a
 * secondary constructor that delegates derived values to helpers in MessageActionDataKt.
 */
package com.selvevik.featuremessages.data

import com.selvevik.featuremessages.data.entity.MessageEntityData
import com.selvevik.featuremessages.data.model.MessageStatusDataModel
import com.selvevik.featuremessages.data.model.message.UserMessageDataModel
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.create
import com.selvevik.shareui.image.displayer.Image

/**
 * image and name are var, so they can be reassigned after construction; every other field is
 * fixed.
 */
data class MessageActionData(
    val uniqId: Long,
    val serverId: Long,
    val senderId: Long?,
    val groupId: Long,
    var image: Image?,
    var name: StringResources = "".create(),
    val replyText: StringResources,
    val text: String?,
    val messageForCopy: StringResources,
    val icon: Int?,
    val entities: List<MessageEntityData>? = null,
    val status: MessageStatusDataModel.Status
) {

    /**
     * replyText, image and icon come from the message's first media item or its files;
     * messageForCopy turns null text into an empty string, while text keeps the null.
     */
    constructor(message: UserMessageDataModel) : this(
        uniqId = message.internalId,
        serverId = message.id.globalId,
        senderId = message.sender.id,
        groupId = message.id.chatId,
        image = getImage(message),
        name = buildUserName(
            name = message.sender.name,
            surname = message.sender.surname
        ).create(),
        replyText = getReplyText(message),
        text = message.text,
        messageForCopy = message.text.orEmpty().create(),
        icon = getIcon(message),
        entities = message.entities,
        status = message.status.statusOnInit
    )
}
