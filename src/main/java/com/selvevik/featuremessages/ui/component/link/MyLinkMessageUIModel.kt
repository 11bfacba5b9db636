/*
 * Models an outgoing link message for display, holding its text, link preview and delivery status
 * along with the shared message identity and ordering fields passed to MessageUIModel.
 */
package com.selvevik.featuremessages.ui.component.link

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

data class MyLinkMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val text: TextUIModel,
    val link: LinkUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Fixed to true, so every instance counts as the user's own message whatever its senderId.
     */
    override val isMy: Boolean = true
}
