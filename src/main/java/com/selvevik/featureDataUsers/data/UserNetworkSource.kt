/*
 * Declares server calls for users: block, unblock, paging blocked user ids, fetching a full
 * profile and loading last-seen data.
 */
package com.selvevik.featureDataUsers.data

import com.selvevik.network.api.models.LastSeenResponse
import com.selvevik.network.api.models.UserProfile

import io.reactivex.Single

interface UserNetworkSource {

    fun block(userId: Long): Single<Boolean>

    fun unblock(userId: Long): Single<Boolean>

    fun getBlockedUsers(offset: Long, limit: Long?): Single<List<Long>>

    fun getUser(userId: Long): Single<UserProfile>

    fun loadLastSeen(userId: Long, workspaceId: Long): Single<LastSeenResponse>

}
