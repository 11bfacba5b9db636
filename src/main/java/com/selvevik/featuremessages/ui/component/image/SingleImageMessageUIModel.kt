/*
 * Holds the data for a single-image message sent by someone else: the sender's name, avatar and
 * id, the image, the delivery status, and whether the chat is P2P. It passes the shared id,
 * counter, position and timestamp fields up to MessageUIModel.
 */
package com.selvevik.featuremessages.ui.component.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class SingleImageMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val isP2PChat: Boolean,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val image: ImageUIModel,
    val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(
    id = id,
    internalCounterId = internalCounterId,
    internalId = internalId,
    position = position,
    dateInMillis = dateInMillis
) {
    /**
     * This is fixed in the body rather than taken as a parameter, so it is left out of the
     * data-class equals, hashCode and copy, and every instance reports false.
     */
    override val isMy: Boolean = false
}
