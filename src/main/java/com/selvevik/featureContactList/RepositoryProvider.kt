/*
 * Provider that assembles the repository from the database and network sources. Toothpick injects
 * both into its constructor from the module's bindings. Each get call wraps those same source
 * instances in a new repository.
 */
package com.selvevik.featureContactList

import com.selvevik.featureContactList.data.DataBaseSource
import com.selvevik.featureContactList.data.NetworkSource
import com.selvevik.featureContactList.data.Repository
import com.selvevik.featureContactList.data.RepositoryImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Provider<Repository> {
    override fun get(): Repository = RepositoryImpl(dataBaseSource, networkSource)
}
