/*
 * Bundles everything needed to render a message that carries both a file and text: the sender's
 * name, avatar, chat-type flag, file and text sub-models, sender id and delivery status. The five
 * identity and ordering values are passed unchanged to the MessageUIModel constructor, while
 * senderId fills the StackableMessage contract.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.MessageUIModel.MessageId
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

internal data class FileTextMessageUIModel(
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
    // stacked decorate
    override val senderId: Long,
    // status
    val status: MessageStatusUIModel
) : MessageUIModel(id = id, internalCounterId = internalCounterId, internalId = internalId, position = position, dateInMillis = dateInMillis),
    StackableMessage {

    /**
     * Always false regardless of senderId, so no instance of this model reports itself as the
     * user's own message.
     */
    override val isMy: Boolean
        get() = false
}
