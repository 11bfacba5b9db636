/*
 * Toothpick provider that wraps the injected SessionControllerApi in a NetworkSourceImpl;
 * SettingsModule registers it with providesSingleton, so one instance is shared per scope.
 */
package com.selvevik.featureSettings

import com.selvevik.featureSettings.data.NetworkSource
import com.selvevik.featureSettings.data.NetworkSourceImpl
import com.selvevik.network.api.apis.SessionControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    private val sessionApi: SessionControllerApi
) : Provider<NetworkSource> {

    override fun get(): NetworkSource {
        return NetworkSourceImpl(sessionApi)
    }
}
