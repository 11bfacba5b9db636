/*
 * Toothpick provider that builds the local account data source around the injected AccountsStore;
 * the module marks its result as a singleton.
 */
package com.selvevik.featureDataAccounts

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureDataAccounts.data.AccountDataSource
import com.selvevik.featureDataAccounts.data.AccountDataSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DatabaseSourceProvider(
    private val accStore: AccountsStore

) : Provider<AccountDataSource> {

    override fun get(): AccountDataSource {
        return AccountDataSourceImpl(accStore)
    }
}
