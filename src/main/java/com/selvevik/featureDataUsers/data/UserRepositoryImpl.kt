/*
 * Combines the network and database user sources. Block and unblock go to the server first and
 * change the local flag only after success. getUser reads only the database.
 */
package com.selvevik.featureDataUsers.data

import com.selvevik.db.entity.user.User
import com.selvevik.featureDataUsers.data.mappers.UserDataMapper

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class UserRepositoryImpl @Inject constructor(
    private val dataBaseSource: UserDataBaseSource,
    private val networkSource: UserNetworkSource,
    private val userMapper: UserDataMapper,
) : UserRepository {

    override fun getUser(userId: Long): Flowable<User> {
        return dataBaseSource.getUserFlowable(userId)
    }

    override fun blockUser(userId: Long): Single<Boolean> {
        // doOnSuccess writes to the database only after the server succeeds; on a network error
        // nothing is stored locally.
        return networkSource.block(userId)
            .doOnSuccess { dataBaseSource.blockUser(userId) }
    }

    override fun unblockUser(userId: Long): Single<Boolean> {
        return networkSource.unblock(userId)
            .doOnSuccess { dataBaseSource.unblockUser(userId) }
    }

}
