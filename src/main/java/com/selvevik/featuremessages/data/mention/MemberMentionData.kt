/*
 * Holds one member's id, first and last name, deletion flag and optional photo.
 */
package com.selvevik.featuremessages.data.mention

data class MemberMentionData(
    val userId: UserId,
    val firstName: String,
    val lastName: String,
    val isDeleted: Boolean,
    val photo: String? = null,
)
