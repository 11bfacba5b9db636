/*
 * Supplies the DataBaseSource binding by wrapping the AccountsStore that Toothpick injects into
 * this provider in a new DataBaseSourceImpl.
 */
package com.selvevik.featureauthworkspace

import com.selvevik.db.keystore.AccountsStore
import com.selvevik.featureauthworkspace.data.DataBaseSource
import com.selvevik.featureauthworkspace.data.DataBaseSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class DataBaseSourceProvider(
    private val accStore: AccountsStore
) : Provider<DataBaseSource> {

    /**
     * Each call builds a fresh instance; WorkspaceModule marks the binding providesSingleton, so
     * one result is reused per scope.
     */
    override fun get(): DataBaseSource {

        return DataBaseSourceImpl(
            accStore
        )
    }
}
