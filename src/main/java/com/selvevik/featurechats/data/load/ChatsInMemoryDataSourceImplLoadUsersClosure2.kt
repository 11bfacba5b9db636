/*
 * Casts each element of a combined-results array to Optional<User>, keeping order; a non-Optional
 * or null element throws.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.user.User

import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplLoadUsersClosure2 : Function<Array<Any?>, List<Optional<User>>> {
    override fun apply(it: Array<Any?>): List<Optional<User>> = it.map { it as Optional<User> }
}
