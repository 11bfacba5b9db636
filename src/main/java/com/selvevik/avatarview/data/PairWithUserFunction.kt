package com.selvevik.avatarview.data

import com.selvevik.core.Optional
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.db.entity.user.User
import io.reactivex.functions.Function

internal class PairWithUserFunction(private val user: User) : Function<Optional<Contact>, Pair<User, Contact?>> {

    override fun apply(it: Optional<Contact>): Pair<User, Contact?> {
        // it.value is read even when the Optional came back empty, so the pair's contact side
        // depends on what an empty Optional returns.
        return Pair(user, it.value)
    }
}
