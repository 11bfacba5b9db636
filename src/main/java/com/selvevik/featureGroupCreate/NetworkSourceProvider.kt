/*
 * Toothpick provider wrapping the injected GroupControllerApi in a NetworkSourceImpl.
 * GroupCreateModule binds it as a singleton, so one network source serves the scope.
 */
package com.selvevik.featureGroupCreate

import com.selvevik.featureGroupCreate.data.NetworkSource
import com.selvevik.featureGroupCreate.data.NetworkSourceImpl
import com.selvevik.network.api.apis.GroupControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    private val groupApi: GroupControllerApi
) : Provider<NetworkSource> {

    override fun get(): NetworkSource = NetworkSourceImpl(groupApi)

}
