/*
 * Toothpick module for workspace channels that binds both mappers, both data sources and the
 * repository to their providers. The repository's dependencies come from bindings in this module.
 */
package com.selvevik.featureworkspacechannels

import com.selvevik.featureworkspacechannels.data.DataBaseSource
import com.selvevik.featureworkspacechannels.data.NetworkSource
import com.selvevik.featureworkspacechannels.data.Repository
import com.selvevik.featureworkspacechannels.data.mapper.Mapper
import com.selvevik.featureworkspacechannels.presentation.mapper.UiMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

const val WORKSPACE_CHANNEL_SCOPE = "WORKSPACE_CHANNEL_SCOPE"

class WorkspaceChannelModule : Module() {

    init {
        module {
        }
        // Bindings are registered on this module itself.
        bind<Mapper>().toProvider(MapperProvider::class).providesSingleton()
        bind<UiMapper>().toProvider(UiMapperProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DatabaseSourceProvider::class).providesSingleton()
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        // Toothpick resolves bindings when an instance is requested, so declaring the repository
        // last does not affect its dependencies.
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }

}
