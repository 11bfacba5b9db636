/*
 * Provider that receives the bound NetworkSource through its constructor and returns a
 * RepositoryImp built on it.
 */
package com.selvevik.featureGallery

import com.selvevik.featureGallery.data.NetworkSource
import com.selvevik.featureGallery.data.Repository
import com.selvevik.featureGallery.data.RepositoryImp
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class RepositoryProvider(
    private val networkSource: NetworkSource
) : Provider<Repository> {

    /**
     * Each call gives a fresh RepositoryImp with its own avatar path state, so whether that state
     * is shared depends on the singleton binding.
     */
    override fun get(): Repository {
        return RepositoryImp(networkSource)
    }
}
