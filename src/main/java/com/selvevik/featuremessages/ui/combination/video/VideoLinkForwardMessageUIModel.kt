/*
 * Holds what is needed to draw one chat message that carries a video, text, a link and forward
 * details, along with sender name, avatar, chat kind and status. Five identity and ordering values
 * go to the MessageUIModel constructor, and the senderId and isMy overrides cover the rest of the
 * inherited contract.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class VideoLinkForwardMessageUIModel(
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
    val forward: ForwardUIModel,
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
     * This is declared in the body rather than the constructor, so equals, hashCode, toString and
     * copy leave it out, and a copy starts again at false.
     */
    override var isMy: Boolean = false
        private set
}
