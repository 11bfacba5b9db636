/*
 * Display data for a chat message with a video and a text body but no forwarding details.
 * Identity, position and date go to the MessageUIModel constructor, and the remaining fields
 * describe the sender, the avatar, the kind of chat and the status.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class VideoTextMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val video: VideoUIModel,
    val text: TextUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * As a body property it takes no part in equals or copy. Two models that match in every
     * constructor value compare equal whatever isMy holds.
     */
    override var isMy: Boolean = false
        private set
    /**
     * Reuses the StackableMessage implementation of the flag explicitly.
     */
    override val isStackEnabled: Boolean get() = super<StackableMessage>.isStackEnabled
}
