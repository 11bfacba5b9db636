/*
 * Offers callers blocking, unblocking and observing one stored user by id.
 */
package com.selvevik.featureDataUsers.data

import com.selvevik.db.entity.user.User

import io.reactivex.Flowable
import io.reactivex.Single

interface UserRepository {

    fun blockUser(userId: Long): Single<Boolean>

    fun unblockUser(userId: Long): Single<Boolean>

    fun getUser(userId: Long) : Flowable<User>

}
