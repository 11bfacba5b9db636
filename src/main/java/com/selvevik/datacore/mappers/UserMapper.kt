package com.selvevik.datacore.mappers

import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.user.User
import com.selvevik.network.api.models.UserProfile

/**
 * Absent first name, username, description and job title become empty strings, while last name,
 * phone, photo and email stay nullable. The profile carries no online state, so the user starts
 * offline with last seen -1.
 */
fun mapUser(userProfile: UserProfile): User =
    User(
        id = userProfile.user.id,
        phone = userProfile.user.phone,
        photo = userProfile.user.photo,
        email = userProfile.user.email,
        firstName = userProfile.user.firstName ?: "",
        lastName = userProfile.user.lastName,
        username = userProfile.user.username ?: "",
        description = userProfile.user.description ?: "",
        jobTitle = userProfile.user.jobTitle ?: "",
        inactive = userProfile.user.inactive,
        blockedByMe = userProfile.blockedByMe,
        blockedByOpponent = userProfile.blockedByOpponent,
        isOnline = false,
        lastSeenTimestamp = -1L,
        role = if (userProfile.user.workspaceRole?.value.isNullOrBlank()) {
            UserRole.USER
        } else {
            // A non-blank role that matches no UserRole constant makes valueOf throw
            // IllegalArgumentException, unlike the stored-role converter, which falls back to
            // USER.
            UserRole.valueOf(userProfile.user.workspaceRole?.value ?: "")
        },
        isDeactivated = userProfile.user.deleted
    )
