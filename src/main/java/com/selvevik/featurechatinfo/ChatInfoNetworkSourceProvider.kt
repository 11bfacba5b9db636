/*
 * Supplies the feature's NetworkSource by wrapping the injected UserControllerApi in a new
 * NetworkSourceImpl on each get() call. ChatInfoModule binds it with providesSingleton.
 */
package com.selvevik.featurechatinfo

import com.selvevik.featurechatinfo.data.NetworkSource
import com.selvevik.featurechatinfo.data.NetworkSourceImpl
import com.selvevik.network.api.apis.UserControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class ChatInfoNetworkSourceProvider(
    private val userControllerApi: UserControllerApi
) : Provider<NetworkSource> {
    override fun get(): NetworkSource {
        return NetworkSourceImpl(userControllerApi)
    }
}
