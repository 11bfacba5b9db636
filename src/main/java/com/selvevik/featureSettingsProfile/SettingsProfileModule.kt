/*
 * Toothpick module for the settings profile data layer that binds the network and database
 * sources, a repository built from them and a stub Transformer, each as a singleton.
 */
package com.selvevik.featureSettingsProfile

import com.selvevik.core.transformer.Transformer
import com.selvevik.core.transformer.TransformerStub
import com.selvevik.featureSettingsProfile.data.DataBaseSource
import com.selvevik.featureSettingsProfile.data.NetworkSource
import com.selvevik.featureSettingsProfile.data.Repository

import toothpick.config.Module
import toothpick.ktp.binding.bind

class SettingsProfileModule : Module() {
    init {
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
        // When RepositoryProvider is injected, its NetworkSource and DataBaseSource parameters are
        // resolved from the two bindings above.
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
        // The lambda supplies a TransformerStub, and providesSingleton keeps one instance for the
        // scope.
        bind<Transformer>().toProviderInstance { TransformerStub() }.providesSingleton()
    }
}
