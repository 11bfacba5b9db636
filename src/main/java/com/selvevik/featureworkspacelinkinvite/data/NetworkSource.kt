/*
 * Fetches the workspace invite link from the server, or asks the server to issue a new one.
 */
package com.selvevik.featureworkspacelinkinvite.data

import com.selvevik.network.api.models.WorkspaceInviteLinkResponse
import com.selvevik.network.api.models.WorkspaceUpdateInviteLinkResponse
import io.reactivex.Single

interface NetworkSource {
    fun getInviteLink(): Single<WorkspaceInviteLinkResponse>
    fun updateInviteLink(): Single<WorkspaceUpdateInviteLinkResponse>
}
