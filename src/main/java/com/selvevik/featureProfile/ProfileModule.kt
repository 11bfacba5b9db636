/*
 * Binds the profile data layer in Toothpick so each interface resolves through its provider class;
 * RepositoryProvider takes both sources, so resolving Repository first resolves them through these
 * bindings.
 */
package com.selvevik.featureProfile

import com.selvevik.featureProfile.data.DataBaseSource
import com.selvevik.featureProfile.data.NetworkSource
import com.selvevik.featureProfile.data.Repository

import toothpick.config.Module
import toothpick.ktp.binding.bind

class ProfileModule : Module() {
    init {
        bind<DataBaseSource>().toProvider<DataBaseSourceProvider>()

        bind<NetworkSource>().toProvider<NetworkSourceProvider>().providesSingleton()

        bind<DataBaseSource>().toProvider<DataBaseSourceProvider>().providesSingleton()

        bind<Repository>().toProvider<RepositoryProvider>().providesSingleton()
    }
}
