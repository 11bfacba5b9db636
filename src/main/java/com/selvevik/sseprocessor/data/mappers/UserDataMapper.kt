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
     * Null username and first name become empty strings. Favorite and last seen are not in the
     * payload, so they start as false and -1. A blank or missing role falls back to USER, while an
     * unknown non-blank role makes valueOf throw IllegalArgumentException.
     */
    fun fromNetworkToDb(network: User): DbUser = DbUser(
        loginId = network.id,
        username = network.username ?: "",
        firstName = network.firstName ?: "",
        lastName = network.lastName,
        phone = network.phone,
        email = network.email,
        avatarUrl = network.photo,
        inactive = network.inactive,
        position = network.jobTitle,
        isFavorite = false,
        lastSeen = -1L,
        role = network.workspaceRole?.value?.takeIf { it.isNotBlank() }?.let { UserRole.valueOf(it) } ?: UserRole.USER,
        deleted = network.deleted
    )

    /**
     * Tokens are empty and workspaceId is null because the payload carries neither. A missing
     * phone becomes 0 in both phone fields, and role parsing follows the same rules as
     * fromNetworkToDb.
     */
    fun fromNetworkToAccount(network: User): UserAccount = UserAccount(
        loginId = network.id,
        phone = network.phone ?: 0,
        role = network.workspaceRole?.value?.takeIf { it.isNotBlank() }?.let { Role.valueOf(it) } ?: Role.USER,
        firstName = network.firstName,
        lastName = network.lastName,
        username = network.username,
        photoUrl = network.photo,
        accessToken = "",
        refreshToken = "",
        isInactive = network.inactive,
        workspaceId = null,
        phoneNumber = network.phone ?: 0
    )
}
