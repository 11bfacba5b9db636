/*
 * Toothpick module that binds the pin feature's interfaces to their implementations. The two
 * mappers get a new instance at each injection. The database source, network source and repository
 * are singletons in the scope that installs this module, so every consumer in that scope shares
 * one repository and one set of sources.
 */
package com.ralteno.featuremessagespin

import com.ralteno.featuremessagespin.data.DataBaseSource
import com.ralteno.featuremessagespin.data.DataBaseSourceImpl
import com.ralteno.featuremessagespin.data.NetworkSource
import com.ralteno.featuremessagespin.data.NetworkSourceImpl
import com.ralteno.featuremessagespin.data.Repository
import com.ralteno.featuremessagespin.data.RepositoryImpl
import com.ralteno.featuremessagespin.data.mapper.Mapper
import com.ralteno.featuremessagespin.data.mapper.MapperImpl
import com.ralteno.featuremessagespin.presentation.mapper.UIMapper
import com.ralteno.featuremessagespin.presentation.mapper.UIMapperImpl
import toothpick.config.Module
import toothpick.ktp.binding.bind

class MessagePinModule : Module() {

    init {
        bind<UIMapper>().toClass<UIMapperImpl>()

        bind<Mapper>().toClass<MapperImpl>()

        // As singletons, these keep one set of lazily fetched DAOs per scope.
        bind<DataBaseSource>().toClass<DataBaseSourceImpl>().singleton()
        bind<NetworkSource>().toClass<NetworkSourceImpl>().singleton()
        bind<Repository>().toClass<RepositoryImpl>().singleton()
    }
}
