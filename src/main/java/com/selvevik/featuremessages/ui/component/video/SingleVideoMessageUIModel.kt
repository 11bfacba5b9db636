/*
 * Holds the display data for a video message from another user. The id, ordering and time fields
 * go to MessageUIModel, while the sender name, avatar, P2P flag, video and status are used by the
 * view holder.
 */
package com.selvevik.featuremessages.ui.component.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class SingleVideoMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val isP2PChat: Boolean,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val video: VideoUIModel,
    val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis) {

    /**
     * Always false, since mapSimpleVideoMessage builds this type only when the sender is not the
     * current user.
     */
    override val isMy: Boolean = false
}
