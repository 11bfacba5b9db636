/*
 * Wires the keystore layer. It binds the caller's session initializer as an instance, then
 * singleton IKeystore and AccountsStore providers.
 */
package com.selvevik.db.di

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.db.keystore.IKeystore
import com.selvevik.db.keystore.session.ISessionInitializer

import toothpick.config.Module
import toothpick.ktp.binding.bind

class StoreModule(initializer: ISessionInitializer) : Module() {

    init {
        bind<ISessionInitializer>().toInstance(initializer)
        bind<IKeystore>().toProvider(KeystorePrefProvider::class).providesSingleton()
        // AccountsStoreProvider needs both bindings above to build its store.
        bind<AccountsStore>().toProvider(AccountsStoreProvider::class).providesSingleton()
    }
}
