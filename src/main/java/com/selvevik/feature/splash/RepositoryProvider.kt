/*
 * Gives Toothpick a RepositoryImp that joins the injected DataBaseSource and NetworkSource. Those
 * two are resolved through the splash module's own provider bindings.
 */
package com.selvevik.feature.splash

import com.selvevik.feature.splash.data.DataBaseSource
import com.selvevik.feature.splash.data.NetworkSource
import com.selvevik.feature.splash.data.Repository
import com.selvevik.feature.splash.data.RepositoryImp
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Provider<Repository> {
    override fun get(): Repository = RepositoryImp(dataBaseSource, networkSource)
}
