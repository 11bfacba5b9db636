/*
 * Turns a one-shot contact lookup result into the contact stream used by the user load: an empty
 * result becomes a single empty item, and a found contact opens a continuing database query for
 * that user. It reaches the data source through the repository of the closure that creates it.
 */
package com.selvevik.avatarview.data

import com.selvevik.core.Optional
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.db.entity.user.User
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class ContactByUserFlatMapper(private val function: RepositoryImplLoadUserLoadUserClosure, private val user: User) :
    Function<Optional<Contact>,Flowable<Optional<Contact>>>{

    // An empty result is passed through as is; otherwise the contact is observed for updates
    override fun apply(it: Optional<Contact>): Flowable<Optional<Contact>> {
        // An empty result opens no database query. The inner stream then emits once and completes,
        // so the outer chain completes too.
        return if (it.isNull)
            Flowable.just(it)
        else
            function.repository.dataBaseSource.loadContactByUser(user.id)
                .map(RepositoryImplLoadUserLoadUserClosure1x2x1)
                .onErrorReturn(RepositoryImplLoadUserLoadUserClosure1x2x2)
    }

}
