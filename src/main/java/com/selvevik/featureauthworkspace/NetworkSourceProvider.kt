/*
 * Supplies the NetworkSource binding: Toothpick injects the five controller APIs into this
 * provider's constructor, and get hands them to a new NetworkSourceImpl. WorkspaceModule binds
 * none of these APIs, so the scope where it is installed must be able to resolve all five.
 */
package com.selvevik.featureauthworkspace

import com.selvevik.featureauthworkspace.data.NetworkSource
import com.selvevik.featureauthworkspace.data.NetworkSourceImpl
import com.selvevik.network.api.apis.AccountControllerApi
import com.selvevik.network.api.apis.AuthorizationControllerV2Api
import com.selvevik.network.api.apis.InviteControllerApi
import com.selvevik.network.api.apis.WorkspaceControllerApi
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi
import javax.inject.Provider
import toothpick.InjectConstructor

@InjectConstructor
internal class NetworkSourceProvider(
    private val authorizationControllerApi: AuthorizationControllerV2Api,
    private val accountControllerApi: AccountControllerApi,
    private val workspaceControllerApi: WorkspaceControllerApi,
    private val inviteControllerApi: InviteControllerApi,
    private val imageUploadControllerApi: ImageUploadControllerApi,
) : Provider<NetworkSource> {

    /**
     * Named arguments pair each API with its parameter explicitly; with providesSingleton in
     * WorkspaceModule this runs once per scope, so every consumer shares one NetworkSourceImpl.
     */
    override fun get(): NetworkSource {

        return NetworkSourceImpl(
            authorizationControllerApi = authorizationControllerApi,
            accountControllerApi = accountControllerApi,
            workspaceControllerApi = workspaceControllerApi,
            inviteControllerApi = inviteControllerApi,
            imageUploadControllerApi = imageUploadControllerApi,
        )
    }
}
