/*
 * Declares the remote calls used by the chats data layer: fetching groups and sending a chat's pin
 * state.
 */
package com.selvevik.featurechats.data

import com.selvevik.network.api.models.Group
import io.reactivex.Completable
import io.reactivex.Single

interface NetworkSource {

    fun getAllGroups(): Single<List<Group>>

    fun changeChatPinState(chatId: Long, pinned: Boolean): Completable
}
