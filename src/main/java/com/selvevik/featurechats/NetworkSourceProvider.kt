/*
 * Wraps the injected group controller API in a chats network source, making a new instance on each
 * get call.
 */
package com.selvevik.featurechats

import com.selvevik.featurechats.data.NetworkSource
import com.selvevik.featurechats.data.NetworkSourceImpl
import com.selvevik.network.api.apis.GroupControllerApi

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    private val groupControllerApi: GroupControllerApi
) : Provider<NetworkSource> {

    override fun get(): NetworkSource {
        return NetworkSourceImpl(groupControllerApi)
    }
}
