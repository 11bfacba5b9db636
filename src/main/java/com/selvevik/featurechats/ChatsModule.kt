/*
 * Registers the chats data layer with Toothpick. The network source, database source and
 * repository come from provider classes, and each provided result is cached once per scope. The
 * mapper is bound to one ready-made instance.
 */
package com.selvevik.featurechats

import com.selvevik.featurechats.data.DataBaseSource
import com.selvevik.featurechats.data.NetworkSource
import com.selvevik.featurechats.data.Repository
import com.selvevik.featurechats.presentation.mappers.WorkspaceUiMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

class ChatsModule : Module() {
    init {
        bind<NetworkSource>().toProvider<NetworkSourceProvider>().providesSingleton()
        bind<DataBaseSource>().toProvider<DataBaseSourceProvider>().providesSingleton()
        bind<Repository>().toProvider<RepositoryProvider>().providesSingleton()
        bind<WorkspaceUiMapper>().toInstance(WorkspaceUiMapper())
    }
}
