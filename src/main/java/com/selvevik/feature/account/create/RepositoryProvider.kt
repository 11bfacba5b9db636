/*
 * Builds the Repository from the DataBaseSource and NetworkSource bindings in AccountCreateModule,
 * so both must resolve before this provider runs; each get call returns a new RepositoryImp over
 * those two instances.
 */
package com.selvevik.feature.account.create

import com.selvevik.feature.account.create.data.DataBaseSource
import com.selvevik.feature.account.create.data.NetworkSource
import com.selvevik.feature.account.create.data.Repository
import com.selvevik.feature.account.create.data.RepositoryImp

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
