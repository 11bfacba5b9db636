/*
 * Group-call participant whose mute and speaking flags are mutable vars.
 */
package com.selvevik.featurevoip.data.group.model

data class VoIPGroupCallParticipantDataModel(
    val userId: Long,
    val firstName: String?,
    val secondName: String?,
    val avatar: String?,
    val job: String?,
    var isMuted: Boolean,
    var isSpeaking: Boolean
) {
    /**
     * Computed once at construction by joining the non-null name parts with a space; if both parts
     * are null, the result is an empty string.
     */
    val fullName = listOfNotNull(firstName, secondName).joinToString(" ")
}
