/*
 * Registers the workspace edit feature's bindings with Toothpick. Each interface is mapped to a
 * provider, and providesSingleton makes the scope reuse the first instance that provider builds.
 */
package com.selvevik.featureworkspaceedit

import com.selvevik.core.transformer.Transformer
import com.selvevik.core.transformer.TransformerStub
import com.selvevik.featureworkspaceedit.data.DataBaseSource
import com.selvevik.featureworkspaceedit.data.NetworkSource
import com.selvevik.featureworkspaceedit.data.Repository
import com.selvevik.featureworkspaceedit.data.mapper.Mapper
import com.selvevik.featureworkspaceedit.data.mapper.UiMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

class WorkspaceEditModule : Module() {
    init {
        bind<UiMapper>().toProvider(UiMapperProvider::class).providesSingleton()
        bind<Mapper>().toProvider(MapperProvider::class).providesSingleton()
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
        // RepositoryProvider is constructed with the Mapper, NetworkSource and DataBaseSource
        // bound above. Those bindings must stay available in this module or in a parent scope.
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
        // Transformer has no provider class: the lambda creates a TransformerStub, which is then
        // reused as a singleton.
        bind<Transformer>().toProviderInstance { TransformerStub() }.providesSingleton()
    }
}
