/*
 * Holds a call message from someone other than the current user. It adds the sender's display name
 * and avatar to the shared MessageUIModel fields, and it also implements StackableMessage.
 */
package com.selvevik.featuremessages.ui.component.call

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class CallMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val call: CallUIModel,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    override val senderId: Long
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Always false, since mapCallMessage builds this model only for senders who are not the
     * current user.
     */
    override val isMy: Boolean
        get() = false
}
