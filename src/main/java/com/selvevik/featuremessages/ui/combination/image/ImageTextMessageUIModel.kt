/*
 * Holds what is needed to show a chat message made of an image and text: sender name, avatar, the
 * isP2PChat flag, image, text and status. Its identity, ordering and date values go up to
 * MessageUIModel, and it also implements StackableMessage.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * The five overridden values id, internalCounterId, internalId, position and dateInMillis are
 * passed straight to the MessageUIModel constructor, so the base class holds the same values that
 * this data class compares in equals.
 */
data class ImageTextMessageUIModel(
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
     * isMy is declared in the body, not the constructor, so equals, hashCode, toString and copy
     * ignore it, and copy() yields false again.
     */
    override var isMy = false
        private set
}
