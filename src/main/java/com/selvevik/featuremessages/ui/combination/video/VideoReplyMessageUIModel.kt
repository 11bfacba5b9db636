/*
 * Holds the display state of one chat message showing a video with a quoted reply, plus sender
 * name, avatar, chat kind and delivery status. Unlike the link variant, it carries no text or
 * link.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * Every constructor property takes part in the generated equals and copy, and the five base values
 * are also passed to the MessageUIModel constructor.
 */
data class VideoReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val video: VideoUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Kept out of the constructor, so copy resets it to false and equality ignores it. The private
     * setter leaves any change to code inside this class.
     */
    override var isMy: Boolean = false
        private set
}
