/*
 * Toothpick provider that wraps the injected group API in the network source implementation.
 */
package com.selvevik.featureChatEdit

import com.selvevik.featureChatEdit.data.NetworkSource
import com.selvevik.featureChatEdit.data.NetworkSourceImpl
import com.selvevik.network.api.apis.GroupControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceProvider(
    private val groupApi: GroupControllerApi
) : Provider<NetworkSource> {

    /**
     * Returns a fresh NetworkSourceImpl on each call; singleton caching comes from the module
     * binding.
     */
    override fun get(): NetworkSource {
        return NetworkSourceImpl(groupApi)
    }

}
