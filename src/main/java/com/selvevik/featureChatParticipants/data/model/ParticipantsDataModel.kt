/*
 * Participants grouped by role into nullable lists, plus an optional cursor string.
 */
package com.selvevik.featureChatParticipants.data.model

data class ParticipantsDataModel(
    val admins: List<ParticipantDataModel>?,
    val bots: List<ParticipantDataModel>?,
    val cursor: String?,
    val owners: List<ParticipantDataModel>?,
    val users: List<ParticipantDataModel>?
)
