/*
 * Models a sent message that combines an attached file, text, a quoted reply and a delivery
 * status, and can be stacked. The id, counters, position and date go to MessageUIModel.
 */
package com.selvevik.featuremessages.ui.combination.file

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.file.FileUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * Being a data class, equality and copy cover every constructor property, so a changed file, text,
 * reply or status gives an unequal instance.
 */
data class MyFileTextReplyMessageUIModel constructor(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,

    override val position: Long,
    override val dateInMillis: Long,

    val file: FileUIModel,
    val text: TextUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,

    val status: MessageStatusUIModel
) : MessageUIModel(
    id, internalCounterId, internalId, position, dateInMillis
), StackableMessage {
    /**
     * Reads the private myFlag, so isMy is true for every instance.
     */
    override val isMy: Boolean
        get() = myFlag

    /**
     * Declared outside the constructor, so equals and copy ignore it.
     */
    private val myFlag = true
}
