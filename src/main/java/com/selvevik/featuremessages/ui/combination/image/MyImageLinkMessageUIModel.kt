/*
 * Holds display data for one of the user's own messages that joins an image, text and a link with
 * a status, with no reply or forward part.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

/**
 * Only id, internalCounterId, internalId, position and dateInMillis go to the MessageUIModel
 * constructor; senderId is overridden here instead.
 */
public data class MyImageLinkMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    public val image: ImageUIModel,
    public val text: TextUIModel,
    public val link: LinkUIModel,
    override val senderId: Long,
    public val status: MessageStatusUIModel,
) : MessageUIModel(
    id, internalCounterId, internalId, position, dateInMillis
), StackableMessage {

    /**
     * Constant true, so every instance is treated as the user's own message.
     */
    override val isMy: Boolean = true
}
