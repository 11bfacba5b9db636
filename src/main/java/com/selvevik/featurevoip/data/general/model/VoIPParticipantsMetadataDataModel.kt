/*
 * Describes a call's participants: active, muted and all ids, plus call duration.
 */
package com.selvevik.featurevoip.data.general.model

data class VoIPParticipantsMetadataDataModel(
    val activeParticipantIds: List<String>,
    val durationOfCall: Double,
    val isMutedParticipantIds: List<String>,
    val allParticipantIdsInCall: List<String>
)
