/*
 * Supplies the NetworkSource binding. Toothpick injects the group API and the shared user network
 * source, and get combines them into a new NetworkSourceImpl.
 */
package com.selvevik.featureUsersSelect

import com.selvevik.featureDataUsers.data.UserNetworkSource
import com.selvevik.featureUsersSelect.data.NetworkSource
import com.selvevik.featureUsersSelect.data.NetworkSourceImpl
import com.selvevik.network.api.apis.GroupControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    private val groupApi: GroupControllerApi,
    private val userNetSource: UserNetworkSource
) : Provider<NetworkSource> {

    /**
     * The module binds this provider with providesSingleton, so this runs once per scope.
     */
    override fun get(): NetworkSource {
        return NetworkSourceImpl(groupApi, userNetSource)
    }

}
