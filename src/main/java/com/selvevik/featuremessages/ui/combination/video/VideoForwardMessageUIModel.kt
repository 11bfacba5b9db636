/*
 * Holds the UI state of a forwarded video message: sender name, avatar, a P2P chat flag, the
 * video, forward details and status.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * Only id, the two internal counters, position and date reach MessageUIModel; the other seven
 * values stay on this data class.
 */
data class VideoForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val video: VideoUIModel,
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(
    id,
    internalCounterId,
    internalId,
    position,
    dateInMillis
), StackableMessage {
    /**
     * A mutable body property outside equals and copy, so a copy starts again at false whatever
     * this one holds.
     */
    override var isMy = false
}
