/*
 * Holds the display data for a chat message that joins a file, a text body and a forward block,
 * with sender details and status. Its identity, position and date are handed to MessageUIModel,
 * and it also takes on StackableMessage.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * Two instances are equal only when all thirteen constructor values match, including file, text
 * and forward.
 */
data class FileTextForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val file: FileUIModel,
    val text: TextUIModel,
    val forward: ForwardUIModel,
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
     * Never varies per instance; being outside the constructor, copy cannot change it.
     */
    override val isMy: Boolean = false
}
