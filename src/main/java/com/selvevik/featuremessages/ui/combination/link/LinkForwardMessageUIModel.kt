/*
 * Holds what the chat list needs to draw a link message that forwards other content and was not
 * sent by the current user. It carries the text, sender name, avatar, P2P flag, link preview,
 * forwarded block and status. The five identity and ordering values are passed up to
 * MessageUIModel, and the class is also a StackableMessage.
 */
package com.selvevik.featuremessages.ui.combination.link

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * senderId is an override, but it is not passed to the MessageUIModel constructor, so only this
 * class's own property supplies it.
 */
data class LinkForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val text: TextUIModel,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val link: LinkUIModel,
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    /**
     * Fixed to false because the user's own forwards use MyLinkForwardMessageUIModel. Being
     * declared in the body, it stays out of the generated equals, hashCode, toString and copy.
     */
    override val isMy: Boolean = false
}
