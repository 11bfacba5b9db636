/*
 * Holds the display data for a forwarded message carrying a media list. The first five values are
 * overridden and also passed to the MessageUIModel constructor, while senderId is overridden only.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * As a data class, equals, hashCode and copy use only the constructor values, so isMyFlag and isMy
 * play no part in comparing two instances.
 */
data class MultimediaForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val media: List<MediaUIModel>,
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {
    // Never set, so this message always reports false.
    private var isMyFlag: Boolean = false

    /**
     * Read once when the object is built, so isMy does not follow later writes to isMyFlag.
     */
    override val isMy: Boolean = isMyFlag
}
