/*
 * Supplies the NetworkSource binding: Toothpick injects the authorization API into this provider,
 * and get wraps that API in a new NetworkSourceImpl.
 */
package com.selvevik.testfeature

import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.testfeature.data.NetworkSource
import com.selvevik.testfeature.data.NetworkSourceImpl
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(private val authorizationControllerApi: AuthorizationControllerV2Api) :
    Provider<NetworkSource> {
    override fun get(): NetworkSource {
        return NetworkSourceImpl(authorizationControllerApi)
    }
}
