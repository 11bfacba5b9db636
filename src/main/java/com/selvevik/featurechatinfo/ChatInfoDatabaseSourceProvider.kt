/*
 * Supplies the feature's DataBaseSource by wrapping the injected Db and AccountsStore in a new
 * DataBaseSourceImpl on each get() call. ChatInfoModule binds it with providesSingleton, so the
 * scope reuses the first instance.
 */
package com.selvevik.featurechatinfo

import com.selvevik.db.Db
import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featurechatinfo.data.DataBaseSource
import com.selvevik.featurechatinfo.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class ChatInfoDatabaseSourceProvider(
    private val db: Db,
    private val accStore: AccountsStore
) : Provider<DataBaseSource> {
    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(db, accStore)
    }
}
