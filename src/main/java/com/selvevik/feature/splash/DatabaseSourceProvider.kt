/*
 * Gives Toothpick a DataBaseSourceImpl built from the injected Db and AccountsStore. Each get()
 * call makes a new instance, so sharing depends on the binding's singleton setting.
 */
package com.selvevik.feature.splash

import com.selvevik.db.Db
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.feature.splash.data.DataBaseSource
import com.selvevik.feature.splash.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class DatabaseSourceProvider(
    private val db: Db,
    private val accStore: AccountsStore
) : Provider<DataBaseSource> {
    override fun get(): DataBaseSource = DataBaseSourceImpl(db, accStore)

}
