/*
 * Holds the display data for one chat message that pairs an image with a reply to an earlier
 * message, with the sender's name, avatar and delivery status. The identity and ordering fields
 * are both overridden and passed up to MessageUIModel, and senderId is overridden from its
 * supertypes.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class ImageReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val image: ImageUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Being declared in the body, it is left out of equals, hashCode and copy, so a copy starts
     * again at false; only this class can set it.
     */
    override var isMy: Boolean = false
        private set
}
