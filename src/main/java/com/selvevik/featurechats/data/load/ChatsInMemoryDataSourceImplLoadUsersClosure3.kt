/*
 * Builds an id-to-user map from only the present values, dropping empty Optionals; if two users
 * share an id, the later one wins.
 */
package com.selvevik.featurechats.data.load

import com.selvevik.core.Optional
import com.selvevik.db.entity.user.User

import io.reactivex.functions.Function

internal object ChatsInMemoryDataSourceImplLoadUsersClosure3 : Function<List<Optional<User>>, HashMap<Long, User>> {
    override fun apply(users: List<Optional<User>>): HashMap<Long, User> =
        hashMapOf(*users.filter { it.value != null }
            .map { Pair(it.value!!.id, it.value!!) }
            .toTypedArray())
}
