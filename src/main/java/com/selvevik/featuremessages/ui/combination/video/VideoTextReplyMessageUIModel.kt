/*
 * Holds the display data for a chat message that combines a video, text and a reply preview, along
 * with the sender's name, avatar, delivery status and a peer-to-peer chat flag. The identity,
 * ordering and date fields pass up to MessageUIModel, while senderId is an override outside that
 * constructor call.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class VideoTextReplyMessageUIModel(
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
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis),
    StackableMessage {
    /**
     * Fixed at false for every instance, whatever is passed in, so this model never marks a
     * message as the current user's own.
     */
    override val isMy: Boolean = false
}
