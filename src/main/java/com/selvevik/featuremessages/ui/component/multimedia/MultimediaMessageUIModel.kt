/*
 * Holds the list model for a multimedia message from another sender, extending MessageUIModel with
 * sender name, avatar, chat kind, media, sender id and status.
 */
package com.selvevik.featuremessages.ui.component.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * The shared fields are both overridden and passed to the base constructor, so the base sees the
 * same values. Data-class equality covers only constructor properties, not isMy.
 */
data class MultimediaMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val isP2PChat: Boolean,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val media: List<MediaUIModel>,
    val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(
    id = id,
    internalCounterId = internalCounterId,
    internalId = internalId,
    position = position,
    dateInMillis = dateInMillis,
) {
    /**
     * Fixed false, matching the mapper, which builds this type only when sender.isMe is false.
     */
    override val isMy: Boolean = false
}
