/*
 * Carries the display data for a chat message that joins a video, a text body and forwarding
 * details with the sender name, avatar, status and a one-to-one chat flag. The five identity and
 * ordering values go up to the MessageUIModel constructor, and StackableMessage supplies the
 * stacking behaviour.
 */
package com.selvevik.featuremessages.ui.combination.video

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.media.VideoUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class VideoTextForwardMessageUIModel(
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
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Because it is declared in the body, it is left out of the generated equals, hashCode, copy
     * and toString. It starts false, and only this class can change it.
     */
    override var isMy: Boolean = false
        private set
    /**
     * Returns whatever the StackableMessage implementation of this flag computes.
     */
    override val isStackEnabled: Boolean get() = super<StackableMessage>.isStackEnabled
}
