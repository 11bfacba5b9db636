/*
 * Builds a RepositoryImp from the DataBaseSource and NetworkSource that Toothpick injects into
 * this provider's constructor. Each get() call creates a new instance, but the module's singleton
 * binding means only one is made per scope.
 */
package com.selvevik.featureChannelCreate

import com.selvevik.featureChannelCreate.data.DataBaseSource
import com.selvevik.featureChannelCreate.data.NetworkSource
import com.selvevik.featureChannelCreate.data.Repository
import com.selvevik.featureChannelCreate.data.RepositoryImp
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(private val dataBaseSource: DataBaseSource, private val networkSource: NetworkSource) :
    Provider<Repository> {
    override fun get(): Repository = RepositoryImp(dataBaseSource, networkSource)
}
