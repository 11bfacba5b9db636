/*
 * One chat participant, with display helpers derived from the name fields.
 */
package com.selvevik.featureChatParticipants.data.model

import com.selvevik.db.entity.GroupRole

data class ParticipantDataModel(
    val firstName: String,
    var role: GroupRole?,
    val userId: Long,
    val bot: Boolean?,
    val description: String?,
    val lastName: String?,
    val photo: String?,
    val username: String?
) {
    /**
     * For example, "First" and "Last" give "First Last", and a null last name gives just "First".
     */
    val name: String
        get() = if (lastName == null) firstName else "$firstName $lastName"

    // Initials: first letters of the first and last name
    val stub: String
        get() = "${firstName.firstOrNull() ?: ""}${lastName?.firstOrNull() ?: ""}"
}
