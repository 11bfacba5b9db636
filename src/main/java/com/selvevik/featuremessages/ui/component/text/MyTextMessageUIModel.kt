/*
 * Describes a text message sent by the current user, carrying its text and delivery status. isMy
 * is fixed to true, and isStackEnabled passes the base class's value through unchanged.
 */
package com.selvevik.featuremessages.ui.component.text

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel

data class MyTextMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val text: TextUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis),
    StackableMessage {
    override val isMy: Boolean = true

    override val isStackEnabled: Boolean get() {
        return super.isStackEnabled
    }
}
