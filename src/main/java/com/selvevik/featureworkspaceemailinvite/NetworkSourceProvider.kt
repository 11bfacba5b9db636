/*
 * Supplies NetworkSource to Toothpick by passing the two injected controller APIs into
 * NetworkSourceImpl.
 */
package com.selvevik.featureworkspaceemailinvite

import com.selvevik.featureworkspaceemailinvite.data.NetworkSource
import com.selvevik.featureworkspaceemailinvite.data.NetworkSourceImpl
import com.selvevik.network.api.apis.InviteControllerApi
import com.selvevik.network.api.apis.WorkspaceControllerApi

import javax.inject.Provider

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    private val inviteControllerApi: InviteControllerApi,
    private val workspaceControllerApi: WorkspaceControllerApi
) : Provider<NetworkSource> {

    /**
     * Builds a new NetworkSourceImpl on each call; Toothpick must be able to resolve both APIs
     * before it can construct this provider.
     */
    override fun get(): NetworkSource =
        NetworkSourceImpl(inviteControllerApi, workspaceControllerApi)

}
