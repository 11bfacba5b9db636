/*
 * Holds the display data for a file the current user forwarded, without text, links or reply.
 * mapFileMessage builds it for that case.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel

/**
 * The id, counters, position and date go up to MessageUIModel.
 */
data class MyFileForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val file: FileUIModel,
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(
    id, internalCounterId, internalId, position, dateInMillis
), StackableMessage {

    /**
     * Fixed to true, because mapFileMessage builds this model only when sender.isMe.
     */
    override val isMy: Boolean = true
}
