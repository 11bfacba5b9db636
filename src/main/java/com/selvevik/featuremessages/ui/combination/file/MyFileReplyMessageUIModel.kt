/*
 * Holds the display data for one own message that pairs a file attachment with a reply block and a
 * status model. The five shared identity and ordering values are passed to the MessageUIModel
 * constructor and also kept as overridden data-class properties, so both hold the same values.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel

data class MyFileReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val file: FileUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Declared in the body, so it stays out of the generated equals, hashCode, toString and copy,
     * and every instance, copies included, reports true.
     */
    override val isMy: Boolean = true
}
