/*
 * Maps a remote UserProfile to the database User entity by converting only its nested user field
 * with mapUserDb. The profile's other fields are not used.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.db.entity.user.User
import com.selvevik.featurechats.data.mappers.mapUserDb
import com.selvevik.network.api.models.UserProfile
import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplFirstTimeChatsLoadUserRemoteClosure1x1 : Function<UserProfile, User> {

    override fun apply(it: UserProfile) = it.user.mapUserDb()
}
