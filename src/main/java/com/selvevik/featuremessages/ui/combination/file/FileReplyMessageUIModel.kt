/*
 * Holds the display data for an incoming chat message that pairs a file with a reply block, plus
 * sender name, avatar, chat-type flag and status. Identity and ordering values go up to
 * MessageUIModel.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * As a data class, equals, hashCode and copy cover every constructor property, overridden ones
 * included.
 */
data class FileReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val file: FileUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(
    id = id,
    internalId = internalId,
    internalCounterId = internalCounterId,
    position = position,
    dateInMillis = dateInMillis
), StackableMessage {
    /**
     * Fixed to false whatever senderId holds; declared in the body, so equals and copy ignore it.
     */
    override val isMy: Boolean = false
}
