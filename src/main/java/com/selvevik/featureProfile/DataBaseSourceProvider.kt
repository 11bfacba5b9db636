/*
 * Toothpick provider that builds a DataBaseSourceImpl from the injected Db and AccountsStore; each
 * get call constructs a new instance, so any sharing depends on how the module binds it.
 */
package com.selvevik.featureProfile

import com.selvevik.db.Db
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureProfile.data.DataBaseSource
import com.selvevik.featureProfile.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val database: Db,
    private val accountStore: AccountsStore
) : Provider<DataBaseSource> {

    override fun get(): DataBaseSource =
        DataBaseSourceImpl(database, accountStore)
}
