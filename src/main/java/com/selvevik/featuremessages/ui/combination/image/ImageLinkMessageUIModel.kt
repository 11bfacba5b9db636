/*
 * Holds the display state of one chat message that combines an image, text and a link with the
 * sender's name, avatar and status. Five identity and ordering values go up to MessageUIModel,
 * while senderId and isMy override inherited members.
 */
package com.selvevik.featuremessages.ui.combination.image

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.ImageUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class ImageLinkMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val image: ImageUIModel,
    val text: TextUIModel,
    val link: LinkUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis),
    StackableMessage {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy; copy() resets it to
     * false, so it must be set again.
     */
    override var isMy: Boolean = false
}
