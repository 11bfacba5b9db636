/*
 * Holds the display state of one chat message that shows a video together with text, a link
 * preview and a quoted reply, plus sender name, avatar, chat kind and delivery status. The five
 * base identity and ordering values both back the overriding properties and go to the
 * MessageUIModel constructor.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * Because this is a data class, the generated equals, hashCode and copy cover every constructor
 * property, so a change to any part, such as status, makes the model unequal to the old one.
 */
data class VideoLinkReplyMessageUIModel(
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
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy: a copy
     * starts at false again, and only code inside this class can set it.
     */
    override var isMy: Boolean = false
        private set
}
