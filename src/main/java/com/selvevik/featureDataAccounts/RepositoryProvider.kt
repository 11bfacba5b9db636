/*
 * Toothpick provider for the accounts repository: it receives the local source, network source,
 * mapper and Db from the scope and hands all four to AccountsRepositoryImp. The sources and mapper
 * come from the bindings in AccountsDataModule, so those bindings must be reachable from the scope
 * that resolves this provider.
 */
package com.selvevik.featureDataAccounts

import com.selvevik.db.Db
import com.selvevik.featureDataAccounts.data.AccountDataSource
import com.selvevik.featureDataAccounts.data.AccountNetworkSource
import com.selvevik.featureDataAccounts.data.AccountsRepository
import com.selvevik.featureDataAccounts.data.AccountsRepositoryImp
import com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataSource: AccountDataSource,
    private val networkSource: AccountNetworkSource,
    private val mapper: AccountDataMapper,
    private val db: Db

) : Provider<AccountsRepository> {

    override fun get(): AccountsRepository {
        return AccountsRepositoryImp(dataSource, networkSource, mapper, db)
    }
}
