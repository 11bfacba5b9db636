/*
 * Wires the users-select feature into Toothpick. The stateless mappers are bound as ready-made
 * instances. The sources, Mapper and Repository are built through their providers and kept as
 * singletons. Asking for Repository first resolves NetworkSource, DataBaseSource and Mapper, and
 * Mapper in turn needs the MemberMapper bound here.
 */
package com.selvevik.featureUsersSelect

import com.selvevik.core.mapper.EntityToUiMapper
import com.selvevik.featureUsersSelect.data.DataBaseSource
import com.selvevik.featureUsersSelect.data.NetworkSource
import com.selvevik.featureUsersSelect.data.Repository
import com.selvevik.featureUsersSelect.data.mappers.Mapper
import com.selvevik.featureUsersSelect.data.mappers.MemberMapper
import com.selvevik.featureUsersSelect.data.mappers.MemberMapperImpl
import com.selvevik.featureUsersSelect.presentation.mapper.MemberUiMapper
import toothpick.config.Module
import toothpick.ktp.binding.bind

class UsersSelectModule : Module() {

    init {
        bind<MemberMapper>().toInstance(MemberMapperImpl())
        bind<Mapper>().toProvider(MapperProvider::class).providesSingleton()

        // The key is the star-projected EntityToUiMapper type, so an injection site must request
        // exactly that wildcard type to receive MemberUiMapper.
        bind<EntityToUiMapper<*, *>>().toInstance(MemberUiMapper())

        bind<NetworkSource>().toProvider(NetworkSourceProvider::class)
            .providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class)
            .providesSingleton()
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
    }

}
