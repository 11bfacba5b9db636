/*
 * Loads the contact of a user in two stages. A one-shot lookup comes first, and
 * ContactByUserFlatMapper then decides whether to follow live updates. Each resulting contact is
 * paired with the user.
 */
package com.selvevik.avatarview.data

import com.selvevik.core.Optional
import com.selvevik.db.entity.contacts.Contact
import com.selvevik.db.entity.user.User
import io.reactivex.Flowable
import io.reactivex.functions.Function

internal class RepositoryImplLoadUserLoadUserClosure(val repository: RepositoryImpl) : Function<User, Flowable<Pair<User, Contact?>>> {

    override fun apply(user: User): Flowable<Pair<User, Contact?>> {
        // A failed one-shot lookup does not fail the chain: onErrorReturnItem continues as though
        // no contact existed.
        return repository.dataBaseSource.loadContactByUserSingle(user.id)
            .map(RepositoryImplLoadUserLoadUserClosure1x1)
            .onErrorReturnItem(Optional.empty())
            .toFlowable()
            .flatMap(ContactByUserFlatMapper(this, user))
            .map(PairWithUserFunction(user))
    }
}
