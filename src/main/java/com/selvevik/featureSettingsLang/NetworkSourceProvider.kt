/*
 * Supplies the NetworkSource binding by wrapping the injected SessionControllerApi in a
 * NetworkSourceImpl; the module marks it providesSingleton, so get runs once per scope.
 */
package com.selvevik.featureSettingsLang

import com.selvevik.featureSettingsLang.data.NetworkSource
import com.selvevik.featureSettingsLang.data.NetworkSourceImpl
import com.selvevik.network.api.apis.SessionControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(private val sessionApi: SessionControllerApi) :
    Provider<NetworkSource> {

    override fun get(): NetworkSource {
        return NetworkSourceImpl(sessionApi)
    }
}
