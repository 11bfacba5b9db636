/*
 * Builds the DataBaseSource for Toothpick by wrapping the injected AccountsStore in a
 * DataBaseSourceImpl.
 */
package com.selvevik.featureworkspaceemailinvite

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureworkspaceemailinvite.data.DataBaseSource
import com.selvevik.featureworkspaceemailinvite.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val accStore: AccountsStore
) : Provider<DataBaseSource> {

    /**
     * Creates a new instance on each call; the module's providesSingleton binding keeps the first
     * one.
     */
    override fun get(): DataBaseSource = DataBaseSourceImpl(accStore)

}
