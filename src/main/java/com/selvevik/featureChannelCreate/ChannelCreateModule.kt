/*
 * Configures a Toothpick module that binds the channel-creation data interfaces to their providers
 * and binds Transformer to a TransformerStub. Every binding is a singleton within whatever scope
 * installs the module.
 */
package com.selvevik.featureChannelCreate

import com.selvevik.core.transformer.Transformer
import com.selvevik.core.transformer.TransformerStub
import com.selvevik.featureChannelCreate.data.DataBaseSource
import com.selvevik.featureChannelCreate.data.NetworkSource
import com.selvevik.featureChannelCreate.data.Repository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ChannelCreateModule :Module(){
    init {
        bind<NetworkSource>().toProvider(NetworkSourceProvider::class).providesSingleton()
        bind<DataBaseSource>().toProvider(DataBaseSourceProvider::class).providesSingleton()
        // RepositoryProvider takes a DataBaseSource and a NetworkSource in its constructor, and
        // Toothpick resolves both from the two bindings above.
        bind<Repository>().toProvider(RepositoryProvider::class).providesSingleton()
        // The lambda is called only when a Transformer is first requested, and providesSingleton
        // keeps that one stub.
        bind<Transformer>().toProviderInstance{TransformerStub()}.providesSingleton()
    }
}
