/*
 * Holds what the UI needs to show a forwarded text message from another sender. It adds the
 * sender's name, avatar and a P2P chat flag to the text, forward and status parts. The identity
 * and ordering fields go to MessageUIModel.
 */
package com.selvevik.featuremessages.ui.combination.text

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.forward.ForwardUIModel
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

/**
 * equals, hashCode and copy cover these constructor values, including avatar and isP2PChat. They
 * do not cover isMyMessage, so a copied instance starts again with isMyMessage set to false.
 */
data class TextForwardMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val text: TextUIModel,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val forward: ForwardUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel,
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis), StackableMessage {

    /**
     * Starts false and nothing shown in this class assigns it, so isMy returns false unless it
     * is changed elsewhere.
     */
    private var isMyMessage: Boolean = false

    /**
     * The getter reads the field on each access rather than caching it, so isMy always matches the
     * current value of isMyMessage.
     */
    override val isMy: Boolean get() {
        return isMyMessage
    }
}
