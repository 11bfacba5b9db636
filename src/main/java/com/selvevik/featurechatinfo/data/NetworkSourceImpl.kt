/*
 * Requests the last-seen data of one user within a workspace from the remote user API. The two ids
 * go into a request object, and the call is returned as a Single.
 */
package com.selvevik.featurechatinfo.data

import com.selvevik.network.api.apis.UserControllerApi
import com.selvevik.network.api.models.GetLastSeenRequest
import com.selvevik.network.api.models.LastSeenResponse

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceImpl(
        private val userControllerApi: UserControllerApi
) : NetworkSource {
    override fun loadLastSeen(userId: Long, workspaceId: Long): Single<LastSeenResponse> =
            GetLastSeenRequest(userId, workspaceId)
                    .let {
                        // subscribeOn moves the network call onto the IO scheduler, so callers may
                        // subscribe from the main thread.
                        userControllerApi
                                .getLastSeen(it)
                                .subscribeOn(Schedulers.io())
                    }
}
