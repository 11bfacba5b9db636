/*
 * Converts a network user into the database user entity, substituting empty strings, offline state
 * and -1 last-seen for absent data.
 */
package com.selvevik.featurechats.data.mappers

import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.user.User

fun com.selvevik.network.api.models.User.mapUserDb() = User(
    id = id,
    username = username ?: "",
    jobTitle = jobTitle,
    firstName = firstName ?: "",
    lastName = lastName,
    phone = phone,
    email = email,
    photo = photo,
    inactive = inactive,
    isOnline = false,
    lastSeenTimestamp = -1L,
    role = if (workspaceRole?.value.isNullOrBlank()) {
        UserRole.USER
    } else {
        UserRole.valueOf(workspaceRole!!.value)
    },
    isDeactivated = deleted
)
