/*
 * Holds the display state of a text message from another sender, built by mapSimpleTextMapper and
 * read by the text delegate's bind and decorate callbacks.
 */
package com.selvevik.featuremessages.ui.component.text

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * Passes the five shared identity and timing fields up to MessageUIModel and is also a
 * StackableMessage.
 */
data class TextMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val text: TextUIModel,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(
    id = id,
    internalCounterId = internalCounterId,
    internalId = internalId,
    position = position,
    dateInMillis = dateInMillis,
), StackableMessage {

    /**
     * Declared in the body, so data-class equals and copy ignore it; this type is only built for
     * messages whose sender is not the user.
     */
    override val isMy: Boolean = false
}
