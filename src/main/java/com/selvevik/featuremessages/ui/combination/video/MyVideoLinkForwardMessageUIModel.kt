/*
 * Holds, as an immutable data class, the display data for one of the user's own messages that
 * combines a video, text, a link and forward details. The identity, position and date values go
 * both to the MessageUIModel constructor and to overriding properties.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * Info: Message with Video,Text,Link my Forward combination
 */
data class MyVideoLinkForwardMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,

    val video: VideoUIModel,
    val text: TextUIModel,
    val link: LinkUIModel,
    val forward: ForwardUIModel,

    override val senderId: Long,
    val status: MessageStatusUIModel

) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Fixed to true for every instance. Because it sits outside the primary constructor, copy()
     * cannot change it, and equals() and hashCode() ignore it.
     */
    override val isMy: Boolean = true

}
