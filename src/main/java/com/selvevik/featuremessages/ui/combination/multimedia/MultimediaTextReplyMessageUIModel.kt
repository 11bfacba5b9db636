/*
 * Holds the display data for a chat message that pairs media and text with a reply block, along
 * with sender name, avatar, a peer-to-peer chat flag and delivery status. It matches the plain
 * multimedia text model field for field apart from reply, and sends the same identity, position
 * and date values to MessageUIModel.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class MultimediaTextReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,

    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val media: List<MediaUIModel>,
    val text: TextUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,

    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Starts false and sits outside the constructor, so two instances that differ only in isMy
     * compare equal, and a copy resets it to false.
     */
    override var isMy: Boolean = false
        private set
}
