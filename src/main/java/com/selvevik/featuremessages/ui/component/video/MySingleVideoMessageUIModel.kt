/*
 * Models a video message sent by the current user for display, passing identifiers, position and
 * date to MessageUIModel while holding the video, sender and status itself.
 */
package com.selvevik.featuremessages.ui.component.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel

data class MySingleVideoMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val video: VideoUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Fixed to true for every instance, whatever senderId holds.
     */
    override val isMy = true
}
