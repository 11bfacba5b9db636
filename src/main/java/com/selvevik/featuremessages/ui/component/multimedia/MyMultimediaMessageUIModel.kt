/*
 * Holds a sent multimedia message's media list and status, passing the identity and timing fields
 * up to MessageUIModel and taking part in stacking.
 */
package com.selvevik.featuremessages.ui.component.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel

data class MyMultimediaMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val media: List<MediaUIModel>,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Fixed at true for every instance, unlike the other fields, which come from the constructor.
     */
    override val isMy = true
}
