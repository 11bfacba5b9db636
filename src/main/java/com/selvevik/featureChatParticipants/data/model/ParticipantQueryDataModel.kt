/*
 * Query for the participants of one chat, with optional search text.
 */
package com.selvevik.featureChatParticipants.data.model

data class ParticipantQueryDataModel(
    val text: String?,
    val chatId: Long
)
