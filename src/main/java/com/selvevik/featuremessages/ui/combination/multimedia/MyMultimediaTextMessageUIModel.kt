/*
 * Holds one message's media list, text and status for display, passing its identity, position and
 * date values up to the MessageUIModel constructor.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * senderId is stored only as an override here and is not passed to the MessageUIModel constructor.
 */
data class MyMultimediaTextMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,

    val media: List<MediaUIModel>,

    val text: TextUIModel,

    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * As a body property it is left out of equals, hashCode, copy and toString, and every instance
     * reports true.
     */
    override val isMy: Boolean = true
}
