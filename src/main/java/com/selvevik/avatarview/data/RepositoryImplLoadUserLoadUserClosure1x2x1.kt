/*
 * An Rx mapping function that wraps each emitted Contact in a present Optional, the same way as
 * RepositoryImplLoadUserLoadUserClosure1x1.
 */
package com.selvevik.avatarview.data

import com.selvevik.core.Optional
import com.selvevik.db.entity.contacts.Contact
import io.reactivex.functions.Function

object RepositoryImplLoadUserLoadUserClosure1x2x1 : Function<Contact, Optional<Contact>> {
    override fun apply(contact: Contact): Optional<Contact> {
        return Optional.of(contact)
    }
}
