package com.selvevik.featurechats.data.mappers

import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.user.User

fun mapUserDb(network: com.selvevik.network.api.models.User) = User(
    id = network.id,
    accountId = network.username ?: "",
    jobTitle = network.jobTitle,
    firstName = network.firstName ?: "",
    lastName = network.lastName,
    phone = network.phone,
    email = network.email,
    photo = network.photo,
    isInactive = network.inactive,
    isOnline = false,
    lastSeenTimestamp = -1L,
    workspaceRole = if (network.workspaceRole?.value.isNullOrBlank()) {
        UserRole.USER
    } else {
        // valueOf throws if the value matches no UserRole name.
        UserRole.valueOf(network.workspaceRole!!.value)
    },
    deleted = network.deleted
)
