/*
 * Immutable display item for the current user's video message that carries a forward, built by the
 * mapper's forward-only path.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel

/**
 * Shared message fields go up to MessageUIModel; as a data class, equals and copy use only
 * constructor properties, so isMy never affects equality.
 */
data class MyVideoForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val video: VideoUIModel,
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Always true: this class is built only on the sender.isMe path of the mapper.
     */
    override val isMy: Boolean = true
}
