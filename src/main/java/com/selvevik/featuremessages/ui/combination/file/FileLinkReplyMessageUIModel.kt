/*
 * Holds the display data for a chat message that pairs a file, text and link with a reply model,
 * plus the sender's name, avatar, chat-type flag and status. Apart from the reply field, it has
 * the same shape as FileLinkMessageUIModel: identity and ordering values go both to its own
 * overrides and to the MessageUIModel constructor, and it is a StackableMessage.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class FileLinkReplyMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val file: FileUIModel,
    val text:TextUIModel,
    val link:LinkUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(
    id = id,
    internalCounterId = internalCounterId,
    internalId = internalId,
    position = position,
    dateInMillis = dateInMillis
), StackableMessage {

    /**
     * This sits outside the primary constructor, so two instances that differ only in this flag
     * compare equal. copy() also returns false here until the flag is reassigned.
     */
    override var isMy: Boolean = false

}
