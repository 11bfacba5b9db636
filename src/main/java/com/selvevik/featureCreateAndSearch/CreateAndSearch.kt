/*
 * Toothpick module that wires the search feature's data layer, binding the network source,
 * database source and repository, each kept as one shared instance.
 */
package com.selvevik.featureCreateAndSearch

import com.selvevik.featureCreateAndSearch.data.DataBaseSource
import com.selvevik.featureCreateAndSearch.data.NetworkSource
import com.selvevik.featureCreateAndSearch.data.NetworkSourceImpl
import com.selvevik.featureCreateAndSearch.data.Repository
import com.selvevik.featureCreateAndSearch.data.RepositoryImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

internal class CreateAndSearch : Module() {
    init {
        bind<NetworkSource>().toClass(NetworkSourceImpl::class).singleton()

        // The database source comes from the provider, and the first object it returns is reused.
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()

        bind<Repository>().toClass<RepositoryImpl>()
            .singleton()

    }
}
