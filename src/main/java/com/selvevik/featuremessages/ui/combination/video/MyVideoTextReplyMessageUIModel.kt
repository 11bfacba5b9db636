/*
 * Holds the UI state of an own message that shows a video, text and a reply together, with its
 * status.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * The five shared fields go to MessageUIModel; all ten constructor values drive the data class
 * equals, hashCode and copy.
 */
data class MyVideoTextReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val video: VideoUIModel,
    val text: TextUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
): MessageUIModel(
    id,
    internalCounterId,
    internalId,
    position,
    dateInMillis
), StackableMessage {
    /**
     * Set in the body, so equals and copy ignore it, and it is always true.
     */
    override val isMy: Boolean = true
}
