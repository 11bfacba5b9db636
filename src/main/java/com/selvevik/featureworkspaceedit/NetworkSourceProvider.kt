/*
 * Supplies the NetworkSource implementation for injection by wrapping the injected workspace API
 * client. Each get() call creates a new NetworkSourceImpl around that client.
 */
package com.selvevik.featureworkspaceedit

import com.selvevik.featureworkspaceedit.data.NetworkSource
import com.selvevik.featureworkspaceedit.data.NetworkSourceImpl
import com.selvevik.network.api.apis.WorkspaceControllerApi

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(private val workspaceControllerApi: WorkspaceControllerApi) : Provider<NetworkSource> {
    override fun get(): NetworkSource = NetworkSourceImpl(workspaceControllerApi)
}
