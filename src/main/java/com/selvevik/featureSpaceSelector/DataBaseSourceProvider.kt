/*
 * Toothpick provider that builds a DataBaseSourceImpl from the injected AccountsRepository. Each
 * get() call constructs a new instance, and the providesSingleton binding in SpaceSelectorModule
 * keeps one.
 */
package com.selvevik.featureSpaceSelector

import com.selvevik.featureDataAccounts.data.AccountsRepository
import com.selvevik.featureSpaceSelector.data.DataBaseSource
import com.selvevik.featureSpaceSelector.data.DataBaseSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class DataBaseSourceProvider(
    private val accountsRepository: AccountsRepository
): Provider<DataBaseSource> {
    override fun get(): DataBaseSource {
        return DataBaseSourceImpl(accountsRepository)
    }
}
