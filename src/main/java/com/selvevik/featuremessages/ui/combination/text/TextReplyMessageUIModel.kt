/*
 * Holds the display data for a text message that quotes another message, passing its id, counters,
 * position and date up to MessageUIModel and keeping text, sender, avatar, chat kind, quoted reply
 * and status here.
 */
package com.selvevik.featuremessages.ui.combination.text

import com.selvevik.featuremessages.ui.base.model.MessageUIModel
import com.selvevik.featuremessages.ui.base.model.StackableMessage
import com.selvevik.featuremessages.ui.component.messagestatus.MessageStatusUIModel
import com.selvevik.featuremessages.ui.component.reply.ReplyUIModel
import com.selvevik.featuremessages.ui.component.text.TextUIModel
import com.selvevik.featuremessages.ui.component.username.UserNameUIModel
import com.selvevik.shareui.image.displayer.delegates.AvatarImage

data class TextReplyMessageUIModel(
    override val id: MessageUIModel.MessageId,
    override val internalCounterId: Long,
    override val internalId: Long,
    override val position: Long,
    override val dateInMillis: Long,
    val text: TextUIModel,
    val senderUserName: UserNameUIModel,
    val avatar: AvatarImage,
    val isP2PChat: Boolean,
    val reply: ReplyUIModel,
    override val senderId: Long,
    val status: MessageStatusUIModel
) : MessageUIModel(id, internalCounterId, internalId, position, dateInMillis),
    StackableMessage {

    /**
     * Declared in the body, so it takes no part in the data class's equals, hashCode, toString or
     * copy.
     */
    private var isMyFlag: Boolean = false

    override val isMy: Boolean = isMyFlag

}
