/*
 * Assembles the Repository from the two other bindings that Toothpick injects into this provider.
 */
package com.selvevik.featureContactsAdd

import com.selvevik.featureContactsAdd.data.DataBaseSource
import com.selvevik.featureContactsAdd.data.NetworkSource
import com.selvevik.featureContactsAdd.data.Repository
import com.selvevik.featureContactsAdd.data.RepositoryImp
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Provider<Repository> {
    /**
     * The database source comes first and the network source second, matching RepositoryImp's
     * constructor order.
     */
    override fun get(): Repository = RepositoryImp(dataBaseSource, networkSource)
}
