/*
 * Wraps a User in an Optional that holds it, giving the same Optional<User> type as this package's
 * Throwable mapper.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.user.User
import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplFirstTimeChatsLoadUserRemoteClosure1x2 : Function<User, Optional<User>> {

    override fun apply(it: User) = Optional(it)
}
