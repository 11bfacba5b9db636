/*
 * Maps a remote user profile's user to the database entity via mapUserDb and wraps it in an
 * Optional for streams that also carry empty values.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.user.User
import com.selvevik.featurechats.data.mappers.mapUserDb
import com.selvevik.network.api.models.UserProfile

import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplSubscribedChatsLoadUserRemoteClosure1x1 : Function<UserProfile, Optional<User>> {
    override fun apply(it: UserProfile): Optional<User> = Optional(it.user.mapUserDb())
}
