/*
 * Holds one message's media list, text, reply model and status for display. It matches
 * MyMultimediaTextMessageUIModel except for the added reply field.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * Data class equality compares all ten constructor values, so two instances that differ only in
 * reply are unequal.
 */
data class MyMultimediaTextReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,

    val media: List<MediaUIModel>,

    val text: TextUIModel,

    val reply: ReplyUIModel,

    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Because it is declared in the body, copy cannot change it and equals ignores it.
     */
    override val isMy: Boolean = true
}
