/*
 * Holds the display state of an image message sent by the current user: one image, its send
 * status, and the shared message fields passed up to MessageUIModel.
 */
package com.selvevik.featuremessages.ui.component.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel

data class MySingleImageMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val image: ImageUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Fixed to true, which matches mapSimpleImageMessage building this model only when the sender
     * isMe.
     */
    override val isMy = true
}
