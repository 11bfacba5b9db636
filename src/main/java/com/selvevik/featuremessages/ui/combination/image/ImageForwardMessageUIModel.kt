/*
 * Bundles an image, forward data, sender name, avatar, a chat-kind flag and status models with the
 * shared message identifiers, position and date that it passes to MessageUIModel.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * The first five constructor values are both overridden properties and arguments to the
 * MessageUIModel constructor. Because this is a data class, equality and copy cover every
 * constructor property, including senderId and status.
 */
data class ImageForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val image: ImageUIModel,
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and toString. A copy
     * starts again at false, and only code inside this class may change it.
     */
    override var isMy: Boolean = false
        private set
}
