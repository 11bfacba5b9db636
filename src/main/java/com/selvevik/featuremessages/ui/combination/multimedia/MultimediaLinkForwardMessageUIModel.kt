/*
 * Holds the display data for a forwarded message that combines a media list, text and a link. The
 * first five values are passed by name to the MessageUIModel constructor, so the parameter order
 * here need not match the order there. senderId is overridden only and not passed up.
 */
package com.selvevik.featuremessages.ui.combination.multimedia

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.link.LinkUIModel
import com.selvevik.featuremessages.ui.component.media.MediaUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * As a data class, equals, hashCode, copy and the componentN functions cover only the fourteen
 * constructor values, not isMyFlag or isMy.
 */
data class MultimediaLinkForwardMessageUIModel(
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
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(
    id = id,
    internalCounterId = internalCounterId,
    internalId = internalId,
    position = position,
    dateInMillis = dateInMillis
), StackableMessage {

    // Never set, so this message always reports false.
    private var isMyFlag: Boolean = false

    /**
     * Set once from isMyFlag at construction and never recomputed afterwards.
     */
    override val isMy: Boolean = isMyFlag
}
