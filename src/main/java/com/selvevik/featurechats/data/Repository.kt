/*
 * Defines the chats repository contract for workspace and account data, user deactivation, chat
 * pinning and the chat list.
 */
package com.selvevik.featurechats.data

import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface Repository {

    /**
     * Текущее рабочее пространство
     * */
    fun getSelectedWorkspace(): Flowable<UserAccountDataModel>

    /**
     * Emits whether the given user is deactivated, following changes to that user.
     */
    fun getUserDeactivateState(userId: Long): Flowable<Boolean>

    fun getCurrentAccount(): Single<UserAccountDataModel>

    fun changeChatPinState(chatId: Long, pinned: Boolean): Completable

    fun loadChats(): Flowable<List<ChatDataModel>>
}
