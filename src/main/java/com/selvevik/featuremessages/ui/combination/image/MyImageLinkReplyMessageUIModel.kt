/*
 * Holds display data for one of the user's own messages that pairs an image, text and a link with
 * the message it replies to, plus a status.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * Generated equals, hashCode and copy use every constructor value, reply included, but not isMy,
 * which is set in the body.
 */
public data class MyImageLinkReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    public val image: ImageUIModel,
    public val text: TextUIModel,
    public val link: LinkUIModel,
    public val reply: ReplyUIModel,
    override val senderId: Long,
    public val status: MessageStatusUIModel,
) : MessageUIModel(
    id, internalCounterId, internalId, position, dateInMillis
), StackableMessage {

    /**
     * Constant true marks each instance as the user's own message.
     */
    override val isMy: Boolean = true
}
