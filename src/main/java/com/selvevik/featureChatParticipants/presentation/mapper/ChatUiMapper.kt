/*
 * Converts a chat data model into its UI model by copying its two fields.
 */
package com.selvevik.featureChatParticipants.presentation.mapper

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureChatParticipants.data.model.ChatDataModel
import com.selvevik.featureChatParticipants.presentation.model.ChatUiModel

class ChatUiMapper : EntityToUiMapper<ChatDataModel, ChatUiModel> {
    /**
     * The extra vararg arguments are accepted to match the interface but are never read here.
     */
    override fun toUi(domain: ChatDataModel, vararg any: Any?): ChatUiModel {
        return ChatUiModel(
            chatId = domain.chatId,
            participantCount = domain.participantCount
        )
    }
}
