/*
 * Supplies NetworkSource to Toothpick by wrapping the injected session controller API in a
 * NetworkSourceImpl.
 */
package com.selvevik.featureNotificationToken

import com.selvevik.featureNotificationToken.data.NetworkSource
import com.selvevik.featureNotificationToken.data.NetworkSourceImpl
import com.selvevik.network.api.apis.SessionControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(private val sessionApi: SessionControllerApi) : Provider<NetworkSource> {
    /**
     * Each call builds a new instance; the module's singleton binding reuses the first.
     */
    override fun get(): NetworkSource = NetworkSourceImpl(sessionApi)
}
