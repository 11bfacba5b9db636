/*
 * Turns a local-or-remote flag into a stream of one user. True reads the user locally. False
 * fetches remotely, inserts a found user via userDao and then re-reads it locally, while a remote
 * miss passes its empty Optional through unchanged.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.user.User

import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class ChatsInMemoryDataSourceImplLoadUsersNameClosure3(private val impl: ChatsInMemoryDataSourceImpl,
                                                                private val loader: ChatsInMemoryDataSourceImpl.ChatsDataLoader,
                                                                private val userId: Long) : Function<Boolean, Flowable<Optional<User>>> {
    override fun apply(it: Boolean): Flowable<Optional<User>> {
        if (it) {
            return loader.loadUserLocal(userId).map { user -> Optional(user) }
        }
        return loader.loadUserRemote(userId).flatMap { optional ->
            val user = optional.value
            if (user != null) {
                // The insert runs before the local read, so the re-read sees the new row.
                impl.userDao.insertEntities(user)
                loader.loadUserLocal(userId).map { savedUser -> Optional(savedUser) }
            } else {
                Flowable.just(optional)
            }
        }
    }
}
