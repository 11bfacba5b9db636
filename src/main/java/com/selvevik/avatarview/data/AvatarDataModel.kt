/*
 * Carries the fields the avatar UI needs; type selects the avatar kind in AvatarUiModelCreator.
 */
package com.selvevik.avatarview.data

import com.selvevik.db.entity.group.Group

data class AvatarDataModel(
    val userId: Long?,
    val colorRandomSeed: Long,
    val type: Group.Type,
    val image: String?,
    val name: String,
    val stub: String,
    val isOnline: Boolean,
    val lastSeenTimestamp: Long,
)
