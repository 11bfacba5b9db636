/*
 * Toothpick provider for NetworkSource that hands its two injected API clients to
 * NetworkSourceImpl by name; get builds a fresh object on each call, and ProfileModule binds it
 * with providesSingleton so one instance is shared per scope.
 */
package com.selvevik.featureProfile

import com.selvevik.featureProfile.data.NetworkSource
import com.selvevik.featureProfile.data.NetworkSourceImpl
import com.selvevik.network.api.apis.GroupControllerApi
import com.selvevik.network.api.apis.UserControllerApi

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    private val groupApi: GroupControllerApi,
    private val userApi: UserControllerApi
) : Provider<NetworkSource> {

    override fun get(): NetworkSource =
        NetworkSourceImpl(
            groupApi = groupApi,
            userApi = userApi
        )
}
