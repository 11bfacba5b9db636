/*
 * Builds the network source from the injected GroupControllerApi. @InjectConstructor lets
 * Toothpick create this provider itself, and the module's singleton binding keeps the one
 * NetworkSourceImpl it returns.
 */
package com.selvevik.featureChatParticipants

import com.selvevik.featureChatParticipants.data.NetworkSource
import com.selvevik.featureChatParticipants.data.NetworkSourceImpl
import com.selvevik.network.api.apis.GroupControllerApi

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceProvider(
    private val groupApi: GroupControllerApi
) : Provider<NetworkSource> {
    override fun get(): NetworkSource {
        return NetworkSourceImpl(groupApi)
    }
}
