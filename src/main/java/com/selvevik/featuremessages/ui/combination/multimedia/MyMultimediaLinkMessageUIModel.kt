/*
 * Describes one message for display that combines media, text and a link with a status, without a
 * forward block, and reports isMy as true.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * Ten parameters make up the generated equals and copy, and only the first five are handed to
 * MessageUIModel; the media list is not checked for size.
 */
data class MyMultimediaLinkMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val media: List<MediaUIModel>,
    val text: TextUIModel,
    val link: LinkUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Fixed true for every instance and left out of equals and hashCode, since data classes use
     * only primary constructor properties.
     */
    override val isMy: Boolean = true
}
