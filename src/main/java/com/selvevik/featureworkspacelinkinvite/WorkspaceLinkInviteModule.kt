/*
 * Binds the five link-invite interfaces to their providers. Each binding uses providesSingleton,
 * so a scope that installs this module calls each provider once. Repository's provider needs the
 * DataBaseSource, NetworkSource and Mapper bindings from this same module.
 */
package com.selvevik.featureworkspacelinkinvite

import com.selvevik.featureworkspacelinkinvite.data.DataBaseSource
import com.selvevik.featureworkspacelinkinvite.data.NetworkSource
import com.selvevik.featureworkspacelinkinvite.data.Repository
import com.selvevik.featureworkspacelinkinvite.data.mapper.data.Mapper
import com.selvevik.featureworkspacelinkinvite.data.mapper.ui.UiMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

class WorkspaceLinkInviteModule : Module() {

    init {
        bind<UiMapper>().toProvider(UiMapperProvider::class).providesSingleton()
        bind<Mapper>().toProvider(MapperProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }
}
