/*
 * Holds what is needed to show a chat message that replies to another one with an image and text.
 * It carries a ReplyUIModel next to the sender name, avatar, isP2PChat flag, image, text and
 * status. Its identity, ordering and date values go up to MessageUIModel, and it also implements
 * StackableMessage.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * The five overridden values id, internalCounterId, internalId, position and dateInMillis are
 * forwarded unchanged to the MessageUIModel constructor, so both levels hold the same values.
 */
data class ImageTextReplyMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,

    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,

    val image: ImageUIModel,
    val text: TextUIModel,
    val reply: ReplyUIModel,

    override val senderId: Long,
    val status: MessageStatusUIModel,

    ) : MessageUIModel(
    id = id,
    internalCounterId = internalCounterId,
    internalId = internalId,
    position = position,
    dateInMillis = dateInMillis,
), StackableMessage {
    /**
     * isMy lives outside the primary constructor, so data-class equality and copy() ignore it.
     * Only code inside this class can change it.
     */
    override var isMy = false
        private set
}
