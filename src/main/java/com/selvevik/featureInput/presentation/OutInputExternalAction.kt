/*
 * Actions the input feature sends outward: sending or editing a message with its entities, looking
 * up a mention or channel by typed text, a typing signal, and closing the mention or channel
 * dialogs.
 */
package com.selvevik.featureInput.presentation

import com.selvevik.core.base.BaseExternalAction
import com.selvevik.featureInput.data.model.Entity
import com.selvevik.featureInput.data.model.MediaOutputPath

sealed class OutInputExternalAction : BaseExternalAction() {

    /**
     * replyMsgId and mediaContentUrls may be null, while entities is always a list, which can be
     * empty.
     */
    data class SendMessage(val message: String, val replyMsgId: Long?, val entities: List<Entity>, val mediaContentUrls: List<MediaOutputPath>?) : OutInputExternalAction()
    data class UpdateMessage(val uniqId: Long, val message: String, val entities: List<Entity>) : OutInputExternalAction()
    data class FindMention(val mentionText: String) : OutInputExternalAction()
    data class FindChannel(val channelText: String) : OutInputExternalAction()
    object SentTyping : OutInputExternalAction()
    object CloseChannelDialog : OutInputExternalAction()
    object CloseMentionDialog : OutInputExternalAction()
}
