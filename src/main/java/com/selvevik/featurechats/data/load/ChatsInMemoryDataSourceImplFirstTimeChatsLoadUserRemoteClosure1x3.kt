/*
 * Maps any Throwable to an empty Optional<User>. Neither the error's type nor its message is kept.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.user.User
import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplFirstTimeChatsLoadUserRemoteClosure1x3 : Function<Throwable, Optional<User>> {

    override fun apply(it: Throwable) = Optional<User>(null)
}
