/*
 * Holds the display data for a chat message that combines a list of media items with text, plus
 * sender name, avatar, a peer-to-peer chat flag and delivery status. The identity, position and
 * date values are passed up to MessageUIModel, while senderId and isMy fulfil StackableMessage.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class MultimediaTextMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,

    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val media: List<MediaUIModel>,
    val text: TextUIModel,
    override val senderId: Long,

    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Declared in the body rather than the constructor, so the generated equals, hashCode and copy
     * ignore it, and copy always yields false here; the private setter leaves it changeable only
     * inside this class.
     */
    override var isMy: Boolean = false
        private set
}
