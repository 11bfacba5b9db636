/*
 * Holds a chat id and a participant count that can still be changed after creation.
 */
package com.selvevik.featureChatParticipants.presentation.model

class ChatUiModel(
    val chatId: Long,
    var participantCount: Long
)
