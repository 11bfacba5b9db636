/*
 * Supplies the DataBaseSource implementation for injection, building it from the injected
 * AccountsStore. Each get() call creates a new instance.
 */
package com.selvevik.featureworkspaceedit

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureworkspaceedit.data.DataBaseSource
import com.selvevik.featureworkspaceedit.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(private val accStore: AccountsStore) : Provider<DataBaseSource> {
    override fun get(): DataBaseSource = DataBaseSourceImpl(accStore)
}
