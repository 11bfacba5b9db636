/*
 * Builds RepositoryImp from the DataBaseSource and NetworkSource that Toothpick injects into the
 * constructor. Those two are resolved through the other providers, so this works only in a scope
 * where their bindings are installed, as in SpaceSelectorModule.
 */
package com.selvevik.featureSpaceSelector

import com.selvevik.featureSpaceSelector.data.DataBaseSource
import com.selvevik.featureSpaceSelector.data.NetworkSource
import com.selvevik.featureSpaceSelector.data.Repository
import com.selvevik.featureSpaceSelector.data.RepositoryImp

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Provider<Repository> {
    override fun get(): Repository {
        return RepositoryImp(dataBaseSource, networkSource)
    }
}
