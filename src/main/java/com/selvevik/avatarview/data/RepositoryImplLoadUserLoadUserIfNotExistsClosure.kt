/*
 * A predicate on users that ignores its input and returns true for every user.
 */
package com.selvevik.avatarview.data

import com.selvevik.db.entity.user.User
import io.reactivex.functions.Function

internal object RepositoryImplLoadUserLoadUserIfNotExistsClosure : Function<User, Boolean> {

    override fun apply(it: User): Boolean {
        return true
    }
}
