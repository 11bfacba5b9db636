/*
 * Registers the email-invite bindings with Toothpick. Mapper, DataBaseSource, NetworkSource and
 * Repository each map to their provider class and are kept as singletons, so one instance of each
 * is shared in the scope that installs this module. RepositoryProvider depends on the other three,
 * and Toothpick resolves them from these bindings when Repository is first requested.
 */
package com.selvevik.featureworkspaceemailinvite

import com.selvevik.featureworkspaceemailinvite.data.DataBaseSource
import com.selvevik.featureworkspaceemailinvite.data.NetworkSource
import com.selvevik.featureworkspaceemailinvite.data.Repository
import com.selvevik.featureworkspaceemailinvite.data.mapper.Mapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

class WorkspaceEmailInviteModule : Module() {

    init {
        bind<Mapper>()
            .toProvider(MapperProvider::class)
            .providesSingleton()
        bind<DataBaseSource>()
            .toProvider(DataBaseSourceProvider::class)
            .providesSingleton()
        // NetworkSourceProvider also needs InviteControllerApi and WorkspaceControllerApi, which
        // this module does not bind.
        bind<NetworkSource>()
            .toProvider(NetworkSourceProvider::class)
            .providesSingleton()
        bind<Repository>()
            .toProvider(RepositoryProvider::class)
            .providesSingleton()
    }
}
