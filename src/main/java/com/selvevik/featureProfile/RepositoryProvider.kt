/*
 * Builds RepositoryImp from the DataBaseSource and NetworkSource that Toothpick injects;
 * ProfileModule binds Repository with providesSingleton, so the repository that get returns is
 * reused within the scope.
 */
package com.selvevik.featureProfile

import com.selvevik.featureProfile.data.DataBaseSource
import com.selvevik.featureProfile.data.NetworkSource
import com.selvevik.featureProfile.data.Repository
import com.selvevik.featureProfile.data.RepositoryImp

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val dataBaseSource: DataBaseSource,
    private val networkSource: NetworkSource
) : Provider<Repository> {

    override fun get(): Repository =
        RepositoryImp(dataBaseSource, networkSource)
}
