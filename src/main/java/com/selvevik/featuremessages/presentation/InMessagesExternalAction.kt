/*
 * External actions sent into the messages feature: typing, sending or editing messages, and
 * finding or closing mention and channel dialogs. ChannelMentionViewModel reacts only to
 * FindChannel and CloseChannelDialog.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseExternalAction
import com.selvevik.featuremessages.data.entity.MessageEntityData
import com.selvevik.featuremessages.data.media.MediaSendPath

sealed class InMessagesExternalAction : BaseExternalAction() {

    object SendTyping : InMessagesExternalAction()

    /**
     * replyMsgId and mediaContentUrls are nullable, so a plain text message can leave both out.
     */
    data class SendMessage(
        val message: String,
        val replyMsgId: Long?,
        val mentions: List<MessageEntityData>,
        val mediaContentUrls: List<MediaSendPath>?
    ) : InMessagesExternalAction()

    data class UpdateMessage(
        val uniqId: Long,
        val message: String,
        val mentions: List<MessageEntityData>
    ) : InMessagesExternalAction()

    data class FindMention(
        val mentionText: String
    ) : InMessagesExternalAction()

    object CloseMentionDialog : InMessagesExternalAction()

    object CloseChannelDialog : InMessagesExternalAction()

    /**
     * Blank channelText opens the channel dialog, and other text is searched.
     */
    data class FindChannel(
        val channelText: String
    ) : InMessagesExternalAction()
}
