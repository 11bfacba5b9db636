/*
 * Wraps UserControllerApi, building a request object for each call and returning the API's Rx
 * result.
 */
package com.selvevik.featureDataUsers.data

import com.selvevik.network.api.apis.UserControllerApi
import com.selvevik.network.api.models.BlockRequest
import com.selvevik.network.api.models.GetBlockedRequest
import com.selvevik.network.api.models.GetLastSeenRequest
import com.selvevik.network.api.models.LastSeenResponse
import com.selvevik.network.api.models.UserProfile
import com.selvevik.network.api.models.UserRequest

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import toothpick.InjectConstructor

@InjectConstructor
class UserNetworkSourceImpl(
    private val userControllerApi: UserControllerApi,
) : UserNetworkSource {

    override fun block(userId: Long): Single<Boolean> {
        // The API returns a Completable. toSingleDefault(true) turns completion into true, so this
        // never emits false and a failure arrives as an error instead.
        return userControllerApi.block(BlockRequest(userId))
            .toSingleDefault(true)
    }

    override fun unblock(userId: Long): Single<Boolean> {
        return userControllerApi.unblock(BlockRequest(userId))
            .toSingleDefault(true)
    }

    /**
     * A null limit is passed into GetBlockedRequest unchanged.
     */
    override fun getBlockedUsers(offset: Long, limit: Long?): Single<List<Long>> {
        return userControllerApi.getBlocked(GetBlockedRequest(offset, limit))
    }

    /**
     * Only this call gets subscribeOn(io); the others run where the API or the caller schedules
     * them.
     */
    override fun getUser(userId: Long): Single<UserProfile> {
        return userControllerApi.getFullUser(UserRequest(userId))
            .subscribeOn(Schedulers.io())
    }

    override fun loadLastSeen(userId: Long, workspaceId: Long): Single<LastSeenResponse> {
        // GetLastSeenRequest takes userId and workspaceId by position, so their order must match
        // its constructor.
        return userControllerApi.getLastSeen(
            GetLastSeenRequest(
                userId,
                workspaceId,
            )
        )
    }

}
