/*
 * Builds the DataBaseSource for Toothpick by wrapping the injected AccountsStore in a new
 * DataBaseSourceImpl on each get call.
 */
package com.selvevik.featureworkspacelinkinvite

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureworkspacelinkinvite.data.DataBaseSource
import com.selvevik.featureworkspacelinkinvite.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val accStore: AccountsStore
) : Provider<DataBaseSource> {
    override fun get(): DataBaseSource = DataBaseSourceImpl(accStore)
}
