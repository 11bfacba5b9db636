/*
 * Supplies the workspace-member database source for injection. Each get() call builds a new
 * DataBaseSourceImpl over the database and accounts store that Toothpick passes to this provider.
 */
package com.selvevik.featureworkspacemember

import com.selvevik.db.Db
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureworkspacemember.data.DataBaseSource
import com.selvevik.featureworkspacemember.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DatabaseSourceProvider(
    private val db: Db,
    private val accountsStore: AccountsStore
) : Provider<DataBaseSource> {

    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(db, accountsStore)
    }

}
