/*
 * Holds display data for one of the user's own messages, which carries an image, text, a link and
 * forward details along with a status. Its identity and ordering values are passed up to
 * MessageUIModel, and it also takes the StackableMessage role.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

public data class MyImageLinkForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    public val image: ImageUIModel,
    public val text: TextUIModel,
    public val link: LinkUIModel,
    public val forward: ForwardUIModel,
    override val senderId: Long,
    public val status: MessageStatusUIModel,
) : MessageUIModel(
    id, internalCounterId, internalId, position, dateInMillis
), StackableMessage {

    /**
     * Always true here; because it is declared in the body, it is left out of the generated
     * equals, hashCode and copy.
     */
    override val isMy: Boolean = true
}
