/*
 * Describes one message for display that combines a list of media items, text, a link and a
 * forward block with its status, and reports isMy as true.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * Only id, internalCounterId, internalId, position and dateInMillis reach the MessageUIModel
 * constructor; senderId and the content fields live only here, and the generated equals and copy
 * cover all eleven parameters.
 */
data class MyMultimediaLinkForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val media: List<MediaUIModel>,
    val text: TextUIModel,
    val link: LinkUIModel,
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Declared in the body rather than the constructor, so copy cannot change it and equality
     * ignores it.
     */
    override val isMy: Boolean = true
}
