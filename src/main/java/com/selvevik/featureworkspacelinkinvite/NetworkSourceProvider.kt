/*
 * Builds the NetworkSource for Toothpick from the injected WorkspaceControllerApi. The module's
 * singleton binding means one instance serves the whole scope.
 */
package com.selvevik.featureworkspacelinkinvite

import com.selvevik.featureworkspacelinkinvite.data.NetworkSource
import com.selvevik.featureworkspacelinkinvite.data.NetworkSourceImpl
import com.selvevik.network.api.apis.WorkspaceControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceProvider(
    private val workspaceControllerApi: WorkspaceControllerApi
) : Provider<NetworkSource> {
    override fun get(): NetworkSource = NetworkSourceImpl(workspaceControllerApi)
}
