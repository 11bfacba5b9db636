/*
 * Assembles RepositoryImp from the database source, network source and UserDataMapper resolved in
 * the same scope. GroupCreateModule binds both sources and this provider with providesSingleton.
 */
package com.selvevik.featureGroupCreate

import com.selvevik.featureDataUsers.data.mappers.UserDataMapper
import com.selvevik.featureGroupCreate.data.DataBaseSource
import com.selvevik.featureGroupCreate.data.NetworkSource
import com.selvevik.featureGroupCreate.data.Repository
import com.selvevik.featureGroupCreate.data.RepositoryImp
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val mapper: UserDataMapper
) : Provider<Repository> {

    override fun get(): Repository {
        // Positional arguments: the database source, then the network source, then the mapper.
        return RepositoryImp(
            dataBaseSource,
            networkSource,
            mapper
        )
    }
}
