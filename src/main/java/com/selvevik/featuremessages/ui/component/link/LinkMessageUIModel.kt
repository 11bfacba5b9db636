/*
 * Holds display state for a link message sent by another user. It passes identity and ordering
 * fields to MessageUIModel and is a StackableMessage. It adds text, sender name, avatar, the P2P
 * flag, the link preview and status, which mapSimpleLinkMessage fills from the data model.
 */
package com.selvevik.featuremessages.ui.component.link

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.MessageUIModel.MessageId
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class LinkMessageUIModel(
    override val id: MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val text: TextUIModel,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val link: LinkUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(
    id = id,
    internalCounterId = internalCounterId,
    internalId = internalId,
    position = position,
    dateInMillis = dateInMillis
), StackableMessage {

    /**
     * Fixed to false, since this model is only built for messages whose sender is not the current
     * user.
     */
    override val isMy: Boolean = false
}
