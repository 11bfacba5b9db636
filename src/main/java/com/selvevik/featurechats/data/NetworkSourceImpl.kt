/*
 * Implements the remote source on top of GroupControllerApi, passing the chat id as the request's
 * groupId.
 */
package com.selvevik.featurechats.data

import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.models.Group
import com.selvevik.network.api.models.GroupPinRequest
import io.reactivex.Completable
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceImpl(
    private val groupApi: GroupControllerApi
) : NetworkSource {

    override fun getAllGroups(): Single<List<Group>> {
        // Emits an empty list immediately, without calling groupApi.
        return Single.just(emptyList())
    }

    override fun changeChatPinState(chatId: Long, pinned: Boolean): Completable {
        // The Completable returned by the API is passed back directly, so the request runs on
        // whatever terms that call sets.
        return groupApi.updateGroupPin(
            GroupPinRequest(
                pinned = pinned,
                groupId = chatId
            )
        )
    }
}
