/*
 * Supplies MessagesNetworkSource by wrapping the injected MessageControllerApi in a
 * MessagesNetworkSourceImpl; MessagesModule binds it as a singleton, so get runs once per scope.
 */
package com.selvevik.featuremessages

import com.selvevik.featureDataMessages.data.MessagesNetworkSource
import com.selvevik.featureDataMessages.data.MessagesNetworkSourceImpl
import com.selvevik.network.api.apis.MessageControllerApi

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(private val api: MessageControllerApi): Provider<MessagesNetworkSource> {
    override fun get(): MessagesNetworkSource {
        return MessagesNetworkSourceImpl(api)
    }
}
