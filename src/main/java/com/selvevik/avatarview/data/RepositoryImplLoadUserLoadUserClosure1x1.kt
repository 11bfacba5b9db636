/*
 * An Rx mapping function that wraps a found Contact in a present Optional, so an existing contact
 * is passed on as a value.
 */
package com.selvevik.avatarview.data

import com.selvevik.core.Optional
import com.selvevik.db.entity.contacts.Contact
import io.reactivex.functions.Function

object RepositoryImplLoadUserLoadUserClosure1x1 : Function<Contact, Optional<Contact>> {
    override fun apply(it: Contact): Optional<Contact> {
        return Optional.of(it)
    }
}
