/*
 * Declares saving a User and four block-state updates keyed by user id, for either direction.
 */
package com.selvevik.sseprocessor.data.user

import com.selvevik.network.api.models.User

interface UserRepository {
    fun saveUser(user: User)
    fun blockedByUser(userId: Long)
    fun unblockByUser(userId: Long)
    fun blockUser(userId: Long)
    fun unblockUser(userId: Long)
}
