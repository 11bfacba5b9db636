/*
 * Holds the display data for a message from the current user that combines an image, text, a reply
 * and a status, passing identity and ordering fields up to MessageUIModel and marking itself
 * stackable.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * senderId is overridden here but not passed to the MessageUIModel constructor.
 */
data class MyImageTextReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val image: ImageUIModel,
    val text: TextUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis),
    StackableMessage {
    /**
     * Set in the body rather than the constructor, so copy() cannot change it and equals and
     * hashCode ignore it.
     */
    override val isMy: Boolean = true
}
