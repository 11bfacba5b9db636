/*
 * Adapts AccountsStore to the RxJava AccountDataSource contract, mostly by wrapping store calls in
 * Single. List methods set each UserAccount's selected flag in place against the store's current
 * account.
 */
package com.selvevik.featureDataAccounts.data

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.UserAccount

import io.reactivex.Flowable
import io.reactivex.Single

class AccountDataSourceImpl (private val accStore: AccountsStore)
    : AccountDataSource {

    override fun getCurrentUserAccount() = Single.just(accStore.getCurrentUserAccount()!!)

    override fun getCurrentUserAccountFlowable() = accStore.getCurrentUserAccountFlowable()

    override fun setCurrentUserAccount(accountId: Long) = Single.create<Boolean> { emitter ->
        val result = accStore.setCurrentUserAccount(accountId)
        // Any non-null store result counts as success; null gives false, not an error.
        emitter.onSuccess(result != null)
    }

    override fun loadAccounts(): MutableList<UserAccount> {
        val currentAccount = accStore.getCurrentUserAccount()
        val accounts = accStore.getUserAccounts().toMutableList()

        // Only the account whose id matches gets selected; with no current account, none does.
        accounts.forEach { it.selected = currentAccount != null && it.id == currentAccount.id }

        return accounts
    }

    override fun loadAccountsSingle() = Single.create<MutableList<UserAccount>> { emitter ->
        val accounts = loadAccounts()
        emitter.onSuccess(accounts)
    }

    override fun loadAccountsFlowable(): Flowable<MutableList<UserAccount>> {
        // Read once here, so every list emitted later is marked against this account.
        val currentAccount = accStore.getCurrentUserAccount()
        return accStore.getUserAccountsFlowable()
            .map(SelectedAccountMapper(currentAccount))
    }

    override fun logoutFromCurrentAccount(): Single<Boolean> {
        // Single.just runs logout when this method is called, not on subscribe.
        return Single.just(accStore.logout())
    }

    override fun updateCurrentAccount(
        firstName: String,
        lastName: String,
        jobTitle: String?,
        email: String,
        phone: Long?,
        description: String?,
        photo: String?
    ): Single<Boolean>  = Single.create { emmiter ->
        accStore.updateCurrentAccount(firstName, lastName, jobTitle, email, phone, description, photo)
        // Emits true whenever the store call returns; a thrown exception goes to onError.
        emmiter.onSuccess(true)
    }

}
