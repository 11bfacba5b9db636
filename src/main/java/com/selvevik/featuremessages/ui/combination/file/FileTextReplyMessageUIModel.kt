/*
 * Holds the same file, text, sender and status data as the plain file-and-text message, plus a
 * reply sub-model for the quoted message. Its identity and ordering values go straight to
 * MessageUIModel, and senderId serves stacking.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.MessageUIModel.MessageId
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * As a data class, equality and copy cover every constructor property, reply included, so two
 * models differing only in their quoted message are not equal.
 */
internal data class FileTextReplyMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    // file
    val file: FileUIModel,
    // text
    val text: TextUIModel,
    // reply
    val reply: ReplyUIModel,
    // stacked decorate
    override val senderId: Long,
    // status
    val status: MessageStatusUIModel
) : MessageUIModel(id = id, internalCounterId = internalCounterId, internalId = internalId, position = position, dateInMillis = dateInMillis),
    StackableMessage {

    /**
     * Fixed to false for every instance, whatever senderId holds, so this reply variant never
     * marks itself as the user's own message.
     */
    override val isMy: Boolean
        get() = false
}
