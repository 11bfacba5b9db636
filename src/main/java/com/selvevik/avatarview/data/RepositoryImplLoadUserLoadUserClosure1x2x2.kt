/*
 * An Rx mapping function that turns any Throwable into an empty Optional, so a failed contact
 * lookup yields an absent contact instead of an error.
 */
package com.selvevik.avatarview.data

import com.selvevik.core.Optional
import com.selvevik.db.entity.contacts.Contact
import io.reactivex.functions.Function

object RepositoryImplLoadUserLoadUserClosure1x2x2 : Function<Throwable, Optional<Contact>> {
    override fun apply(it: Throwable): Optional<Contact> {
        return Optional.empty()
    }
}
