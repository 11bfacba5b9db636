/*
 * Declares reactive access to stored data: the current account as a one-shot Single, the selected
 * workspace and a user by id as Flowable streams, and a pin change as a Completable.
 */
package com.selvevik.featurechats.data

import com.selvevik.db.entity.user.User
import com.selvevik.featureDataAccounts.data.model.UserAccountDataModel

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DataBaseSource {
    fun getCurrentAccount(): Single<UserAccountDataModel>
    fun getSelectedWorkspace(): Flowable<UserAccountDataModel>

    fun loadUser(userId: Long): Flowable<User>

    fun changeChatPinState(chatId: Long, pinned: Boolean): Completable
}
