/*
 * Builds the chats database source from the injected database handle and accounts repository.
 */
package com.selvevik.featurechats

import com.selvevik.db.Db
import com.selvevik.featureDataAccounts.data.AccountsRepository
import com.selvevik.featurechats.data.DataBaseSource
import com.selvevik.featurechats.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val db: Db,
    private val accountsRepository: AccountsRepository
) : Provider<DataBaseSource> {

    /**
     * Each call makes a new instance. ChatsModule binds this provider with providesSingleton, so
     * Toothpick keeps one result per scope.
     */
    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(db, accountsRepository)
    }
}
