/*
 * Toothpick provider that builds a DataBaseSourceImpl from the injected Db and AccountsStore;
 * SettingsModule binds it with providesSingleton, so the result is reused within the scope.
 */
package com.selvevik.featureSettings

import com.selvevik.db.Db
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureSettings.data.DataBaseSource
import com.selvevik.featureSettings.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val db: Db,
    private val accStore: AccountsStore
) : Provider<DataBaseSource> {

    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(db, accStore)
    }
}
