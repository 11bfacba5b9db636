/*
 * Holds the display state of one chat message that combines a video, text and a link, with sender
 * name, avatar, chat kind and status; it is the same shape as the forward variant, minus the
 * forward field.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * senderId is an override but is not passed to the superclass constructor; data-class equality
 * compares every constructor parameter, nested component models included.
 */
data class VideoLinkMessageUIModel(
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
    val link: LinkUIModel,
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
     * Kept out of the constructor, so it takes no part in equality or copy and starts at false in
     * each new instance.
     */
    override var isMy: Boolean = false
        private set
}
