/*
 * Holds the display state of a message that combines an image, text and a link with forward data,
 * sender name, avatar, a chat-kind flag and status. The identifiers, position and date go to
 * MessageUIModel. Field for field it matches ImageForwardMessageUIModel, plus the text and link
 * models.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * Two instances that differ only in text or link are unequal, since data-class equality compares
 * every constructor property.
 */
data class ImageLinkForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val image: ImageUIModel,
    val text: TextUIModel,
    val link: LinkUIModel,
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * A body property with a private setter, so copy() resets it to false and equality ignores it.
     */
    override var isMy: Boolean = false
        private set
}
