/*
 * Builds the network source around the injected group API whenever Toothpick asks its provider.
 */
package com.selvevik.featureChatPreview

import com.selvevik.featureChatPreview.data.NetworkSource
import com.selvevik.featureChatPreview.data.NetworkSourceImpl
import com.selvevik.network.api.apis.GroupControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(private val groupApi: GroupControllerApi) :
    Provider<NetworkSource> {
    /**
     * Each call builds a new object, and the module's providesSingleton binding keeps only one.
     */
    override fun get(): NetworkSource {
        return NetworkSourceImpl(groupApi)
    }
}
