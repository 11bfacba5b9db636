/*
 * Describes a message for display that pairs an image with a text and a status, and carries no
 * reply or forward component, unlike its two neighbours.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * id, internalCounterId, internalId, position and dateInMillis are passed unchanged to the
 * MessageUIModel constructor as well as being overridden here.
 */
data class MyImageTextMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val image: ImageUIModel,
    val text: TextUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    override val isMy: Boolean = true
}
