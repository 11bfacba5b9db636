/*
 * Implements DataBaseSource by handing every call to an AccountsStore and wrapping the account
 * list in a Single.
 */
package com.selvevik.featureauthworkspace.data

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount

import io.reactivex.Single

class DataBaseSourceImpl(
    private val accStore: AccountsStore
) : DataBaseSource {

    override fun addNewAccount(userAccount: UserAccount) {
        accStore.addNewAccount(userAccount)
        accStore.getCurrentUserAccount()?.let {
            accStore.setCurrentUserAccount(it.id)
        }
    }

    override fun setCurrentAccount(accountId: Long) {
        accStore.setCurrentUserAccount(accountId)
    }

    override val userAccounts: Single<List<UserAccount>> get() {
        // Single.create reads the store only when subscribed, so each subscription returns the
        // list as it is at that moment, and each property access builds a new Single.
        return Single.create { emitter ->
            emitter.onSuccess(accStore.getUserAccounts())
        }
    }

    override fun getCurrentAccount(): UserAccount? {
        return accStore.getCurrentUserAccount()
    }

}
