/*
 * Describes a call message sent by the current user, adding the call details and the chat type
 * that CallView needs to draw the bubble.
 */
package com.selvevik.featuremessages.ui.component.call

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage

data class MyCallMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val call: CallUIModel,
    val isP2PChat: Boolean,
    override val senderId: Long,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Fixed to true, so this model always represents the current user's side.
     */
    override val isMy = true
}
