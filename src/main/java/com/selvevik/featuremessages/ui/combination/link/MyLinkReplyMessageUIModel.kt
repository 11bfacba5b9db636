/*
 * Holds the same kind of display data as the forward message, but the third part is a ReplyUIModel
 * instead of a forwarded block; identity and ordering values likewise go to MessageUIModel.
 */
package com.selvevik.featuremessages.ui.combination.link

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * The generated equals, hashCode and copy use only the ten constructor values, so two replies with
 * identical fields compare equal.
 */
data class MyLinkReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val text: TextUIModel,
    val link: LinkUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis),
    StackableMessage {

    /**
     * Always true; copy cannot change it, since it is not a constructor parameter.
     */
    override val isMy: Boolean = true
}
