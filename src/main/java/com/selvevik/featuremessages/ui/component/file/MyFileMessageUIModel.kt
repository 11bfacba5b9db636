/*
 * Describes a file message sent by the current user. Its shared identity and timing fields go up
 * to MessageUIModel. The file and delivery status stay here, and senderId comes from
 * StackableMessage.
 */
package com.selvevik.featuremessages.ui.component.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel

data class MyFileMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val file: FileUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it. It is fixed at
     * true.
     */
    override val isMy: Boolean = true
}
