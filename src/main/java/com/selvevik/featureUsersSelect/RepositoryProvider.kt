/*
 * Supplies the Repository binding by building a RepositoryImpl from the database source, network
 * source and Mapper that Toothpick injects.
 */
package com.selvevik.featureUsersSelect

import com.selvevik.featureDataUsers.data.mappers.UserDataMapper
import com.selvevik.featureUsersSelect.data.DataBaseSource
import com.selvevik.featureUsersSelect.data.NetworkSource
import com.selvevik.featureUsersSelect.data.Repository
import com.selvevik.featureUsersSelect.data.RepositoryImpl
import com.selvevik.featureUsersSelect.data.mappers.Mapper
import javax.inject.Provider
import toothpick.InjectConstructor

/**
 * Toothpick must resolve all four constructor parameters from this scope or a parent scope before
 * it can build Repository. A missing binding for any one of them stops the Repository lookup.
 */
@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource,
    private val uMapper: UserDataMapper,
    private val mapper: Mapper
) : Provider<Repository> {

    override fun get(): Repository {
        return RepositoryImpl(dataBaseSource, networkSource, mapper)
    }

}
