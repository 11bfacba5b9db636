/*
 * Holds one chat message with a media list, text body, link preview and a reply part, plus the
 * sender's name, avatar, status and a P2P flag. It matches MultimediaLinkMessageUIModel field for
 * field, except for reply.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * The id, counters, position and date go to MessageUIModel, and senderId overrides an inherited
 * member. Equality and copy cover only these constructor properties.
 */
data class MultimediaLinkReplyMessageUIModel(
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
    val link: LinkUIModel,
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Kept out of the generated equals, hashCode, toString and copy, so a copied model starts at
     * false. Only this class may set it.
     */
    override var isMy: Boolean = false
        private set
}
