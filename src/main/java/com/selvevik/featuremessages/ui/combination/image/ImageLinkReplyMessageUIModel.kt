/*
 * Holds the same fields as the image-link message model plus a ReplyUIModel for the quoted
 * message. Reply is a constructor property, so it counts in data-class equality: two models that
 * differ only in their reply are unequal. Five identity and ordering values go to MessageUIModel.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class ImageLinkReplyMessageUIModel(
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
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis),
    StackableMessage {
    /**
     * Not a constructor property, so equality ignores it and copy() starts it at false again; it
     * must be set after each construction.
     */
    override var isMy: Boolean = false
}
