/*
 * Holds the display data for one message made of text, a link and a forwarded block, plus its
 * delivery status. The five identity, counter, position and date values are passed up to the
 * MessageUIModel constructor; senderId and isMy are overridden here.
 */
package com.selvevik.featuremessages.ui.combination.link

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

data class MyLinkForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val text: TextUIModel,
    val link: LinkUIModel,
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis),
    StackableMessage {

    /**
     * Set to true for every instance. Because it is declared in the body rather than the
     * constructor, the generated equals, hashCode and copy leave it out.
     */
    override val isMy: Boolean = true
}
