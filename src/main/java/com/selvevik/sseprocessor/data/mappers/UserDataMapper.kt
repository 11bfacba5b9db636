package com.selvevik.sseprocessor.data.mappers

import com.selvevik.db.entity.UserRole
import com.selvevik.db.entity.user.User as DbUser
import com.selvevik.db.keystore.UserAccount
import com.selvevik.db.keystore.UserAccount.Role
import com.selvevik.network.api.models.User

class UserDataMapper {

    fun fromNetworkToDb(list: List<User>): List<DbUser> =
        list.map { network -> fromNetworkToDb(network) }

    /**
     * Null username and first name become empty strings. Online state and last seen are not in
     * the payload, so they start as false and -1. A blank or missing role falls back to USER, while an
     * unknown non-blank role makes valueOf throw IllegalArgumentException.
     */
    fun fromNetworkToDb(network: User): DbUser = DbUser(
        id = network.id,
        username = network.username ?: "",
        firstName = network.firstName ?: "",
        lastName = network.lastName,
        phone = network.phone,
        email = network.email,
        photo = network.photo,
        inactive = network.inactive,
        jobTitle = network.jobTitle,
        isOnline = false,
        lastSeenTimestamp = -1L,
        role = network.workspaceRole?.value?.takeIf { it.isNotBlank() }?.let { UserRole.valueOf(it) } ?: UserRole.USER,
        isDeactivated = network.deleted
    )

    /**
     * Token and server path are empty and the workspace id is 0 because the payload carries none
     * of them. A missing phone becomes 0, and role parsing follows the same rules as
     * fromNetworkToDb.
     */
    fun fromNetworkToAccount(network: User): UserAccount = UserAccount(
        id = network.id,
        phone = network.phone ?: 0,
        role = network.workspaceRole?.value?.takeIf { it.isNotBlank() }?.let { Role.valueOf(it) } ?: Role.USER,
        firstName = network.firstName,
        lastName = network.lastName,
        username = network.username,
        photo = network.photo,
        token = "",
        serverPath = "",
        inactive = network.inactive,
        spaceId = 0
    )
}
