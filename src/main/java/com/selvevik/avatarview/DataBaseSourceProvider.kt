/*
 * Toothpick provider that builds a DataBaseSourceImpl from the injected Db and AccountsStore;
 * AvatarModule marks its binding providesSingleton, so the built source is shared.
 */
package com.selvevik.avatarview

import com.selvevik.avatarview.data.DataBaseSource
import com.selvevik.avatarview.data.DataBaseSourceImpl
import com.selvevik.db.Db
import com.selvevik.db.keystore.AccountsStore
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val db: Db,
    private val accStore: AccountsStore,
) : Provider<DataBaseSource> {

    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(db, accStore)
    }
}
