/*
 * Holds what the UI needs to show a text message sent by the current user that replies to another
 * message. It combines a text part, a reply part and a status with the fields passed to
 * MessageUIModel.
 */
package com.selvevik.featuremessages.ui.combination.text

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel

data class MyTextReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val text: TextUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Fixed to true, so isMy always reports this as the user's own message.
     */
    private val isMyMessage: Boolean = true

    /**
     * isMy reads a private body field, not a constructor value. It therefore plays no part in
     * equals, hashCode or copy, and every instance reports true.
     */
    override val isMy: Boolean get() {
        return isMyMessage
    }
}
