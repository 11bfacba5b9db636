/*
 * Holds the display data for one own message that joins a file attachment with a text part and a
 * status model.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * It can be treated as a MessageUIModel and as a StackableMessage, and the generated equals
 * compares all nine constructor values.
 */
data class MyFileTextMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val file: FileUIModel,
    val text: TextUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Kept constant and outside the constructor, so copy can never change it.
     */
    override val isMy: Boolean = true
}
