/*
 * Registers the space selector's dependencies with Toothpick: one mapper instance created right
 * away, and the network source, database source and repository bound to their providers.
 * providesSingleton makes each provider's product shared within the scope that installs this
 * module, so the repository gets the same sources as any other class that injects them.
 */
package com.selvevik.featureSpaceSelector

import com.selvevik.featureSpaceSelector.data.DataBaseSource
import com.selvevik.featureSpaceSelector.data.NetworkSource
import com.selvevik.featureSpaceSelector.data.Repository
import com.selvevik.featureSpaceSelector.presentation.mappers.SpaceUiMapper

import toothpick.config.Module
import toothpick.ktp.binding.bind

class SpaceSelectorModule : Module() {
    init {
        bind<SpaceUiMapper>().toInstance(SpaceUiMapper())
        bind<NetworkSource>().toProvider<NetworkSourceProvider>().providesSingleton()
        bind<DataBaseSource>().toProvider<DataBaseSourceProvider>().providesSingleton()
        bind<Repository>().toProvider<RepositoryProvider>().providesSingleton()
    }
}
