/*
 * Passes both NetworkSource calls straight to WorkspaceControllerApi with no mapping or error
 * handling. The Single each call returns is handed back unchanged, so the repository is the first
 * layer that turns the responses into data models.
 */
package com.selvevik.featureworkspacelinkinvite.data

import com.selvevik.network.api.apis.WorkspaceControllerApi
import com.selvevik.network.api.models.WorkspaceInviteLinkResponse
import com.selvevik.network.api.models.WorkspaceUpdateInviteLinkResponse
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    private val workspaceControllerApi: WorkspaceControllerApi
) : NetworkSource {

    override fun getInviteLink(): Single<WorkspaceInviteLinkResponse> =
        workspaceControllerApi.getInviteLink()

    override fun updateInviteLink(): Single<WorkspaceUpdateInviteLinkResponse> =
        workspaceControllerApi.updateInviteLink()

}
