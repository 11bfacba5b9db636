/*
 * Builds the auth network source around the injected authorization API client. Toothpick fills the
 * constructor through @InjectConstructor, and get() wraps that client in a new implementation on
 * each call.
 */
package com.selvevik.feature.auth

import com.selvevik.feature.auth.data.NetworkSource
import com.selvevik.feature.auth.data.NetworkSourceImpl
import com.selvevik.network.api.apis.AuthorizationControllerV2Api

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    private val authorizationControllerApi: AuthorizationControllerV2Api
) : Provider<NetworkSource> {
    override fun get(): NetworkSource {
        return NetworkSourceImpl(authorizationControllerApi)
    }
}
