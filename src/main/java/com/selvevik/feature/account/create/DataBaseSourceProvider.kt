/*
 * Supplies DataBaseSource by wrapping the injected AccountsStore in a new DataBaseSourceImpl on
 * each get call; the module's providesSingleton keeps just one per scope.
 */
package com.selvevik.feature.account.create

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.feature.account.create.data.DataBaseSource
import com.selvevik.feature.account.create.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(private val accStore: AccountsStore) : Provider<DataBaseSource> {

    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(accStore)
    }
}
