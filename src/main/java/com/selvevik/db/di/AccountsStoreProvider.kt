/*
 * Builds an AccountsStore from the injected keystore and session initializer; StoreModule binds it
 * with providesSingleton, so the scope reuses one store.
 */
package com.selvevik.db.di

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.IKeystore
import com.selvevik.db.keystore.session.ISessionInitializer

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class AccountsStoreProvider(
    private val keystore: IKeystore,
    private val iSessionInitializer: ISessionInitializer
) : Provider<AccountsStore> {
    override fun get(): AccountsStore = AccountsStore(keystore, iSessionInitializer)
}
