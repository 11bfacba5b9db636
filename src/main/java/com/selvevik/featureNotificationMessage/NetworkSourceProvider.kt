/*
 * Provides the network source to Toothpick as a plain NetworkSourceImpl that needs no injected
 * dependencies.
 */
package com.selvevik.featureNotificationMessage

import com.selvevik.featureNotificationMessage.data.NetworkSource
import com.selvevik.featureNotificationMessage.data.NetworkSourceImpl

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider() : Provider<NetworkSource> {
    override fun get(): NetworkSource = NetworkSourceImpl()
}
