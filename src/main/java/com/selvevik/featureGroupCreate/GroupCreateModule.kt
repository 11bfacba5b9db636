/*
 * Toothpick module for group creation. It binds the given user ids under the UserIds qualifier,
 * the two mapper instances, and singleton providers for the network source, database source,
 * repository and transformer. RepositoryProvider resolves both sources and UserDataMapper from
 * these same bindings.
 */
package com.selvevik.featureGroupCreate

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.core.transformer.Transformer
import com.selvevik.core.transformer.TransformerStub
import com.selvevik.featureDataUsers.data.mappers.UserDataMapper
import com.selvevik.featureGroupCreate.data.DataBaseSource
import com.selvevik.featureGroupCreate.data.NetworkSource
import com.selvevik.featureGroupCreate.data.Repository
import com.selvevik.featureGroupCreate.presentation.mapper.UserUIMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

class GroupCreateModule(ids: List<Long>) : Module() {

    init {
        // Only injection points annotated with @UserIds receive this list.
        bind<List<Long>>()
            .withName(UserIds::class)
            .toInstance(ids)

        bind<UserDataMapper>().toInstance(UserDataMapper())
        // Any injection of EntityToUiMapper in this scope receives this UserUIMapper.
        bind<EntityToUiMapper<*, *>>().toInstance(UserUIMapper())

        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()

        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()

        // The lambda creates a TransformerStub; providesSingleton keeps the first one for the
        // scope.
        bind<Transformer>().toProviderInstance { TransformerStub() }.providesSingleton()
    }

}
