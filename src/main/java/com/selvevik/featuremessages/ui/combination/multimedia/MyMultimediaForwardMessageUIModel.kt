/*
 * Describes one message for display that combines a list of media items with a forward block and a
 * status, and reports isMy as true.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel

/**
 * Only the first five parameters reach the MessageUIModel constructor, and senderId is overridden
 * apart from it; the media list is taken as given with no size check.
 */
data class MyMultimediaForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val media: List<MediaUIModel>,
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Set in the body, so every instance holds true, copy cannot change it, and the generated
     * equals and hashCode ignore it.
     */
    override val isMy: Boolean = true
}
