/*
 * Toothpick provider creating a NetworkSourceImpl around the injected MessageControllerApi.
 * Forward binds it with providesSingleton, so one NetworkSource is shared in that scope.
 */
package com.selvevik.featureForward

import com.selvevik.featureForward.data.NetworkSource
import com.selvevik.featureForward.data.NetworkSourceImpl
import com.selvevik.network.api.apis.MessageControllerApi

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceProvider(
    private val messageSendApi: MessageControllerApi
) : Provider<NetworkSource> {
    override fun get(): NetworkSource {
        return NetworkSourceImpl(messageSendApi)
    }
}
