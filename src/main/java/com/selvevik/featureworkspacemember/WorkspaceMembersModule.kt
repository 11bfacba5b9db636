/*
 * Registers the workspace-member bindings with Toothpick, and each binding is served by its own
 * provider class.
 */
package com.selvevik.featureworkspacemember

import com.selvevik.featureworkspacemember.data.DataBaseSource
import com.selvevik.featureworkspacemember.data.NetworkSource
import com.selvevik.featureworkspacemember.data.Repository
import com.selvevik.featureworkspacemember.data.mapper.Mapper
import com.selvevik.featureworkspacemember.presentation.mapper.UiMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

class WorkspaceMembersModule : Module() {

    init {
        // With providesSingleton, each provider's get() result is reused in the scope that
        // installs this module, so the Repository shares one mapper and one instance of each data
        // source.
        bind<Mapper>().toProvider<MapperProvider>().providesSingleton()
        bind<UiMapper>().toProvider<UiMapperProvider>().providesSingleton()
        bind<NetworkSource>().toProvider<NetworkSourceProvider>().providesSingleton()
        bind<DataBaseSource>().toProvider<DatabaseSourceProvider>().providesSingleton()
        bind<Repository>().toProvider<RepositoryProvider>().providesSingleton()
    }

}
