/*
 * Holds one member's profile fields plus an isSelected flag that stays mutable after construction.
 */
package com.selvevik.featureUsersSelect.data.model

data class MemberData(
    val userId: Long,
    val firstName: String,
    val lastName: String,
    val email: String,
    val isDeleted: Boolean,
    val photo: String? = null,
    var isSelected: Boolean
)
