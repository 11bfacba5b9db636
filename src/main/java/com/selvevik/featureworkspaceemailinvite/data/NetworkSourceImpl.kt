/*
 * Sends email invites through InviteControllerApi and returns its Completable directly, so callers
 * see its completion or error.
 */
package com.selvevik.featureworkspaceemailinvite.data

import com.selvevik.network.api.apis.InviteControllerApi
import com.selvevik.network.api.apis.WorkspaceControllerApi
import com.selvevik.network.api.models.InviteViaEmailRequest

import io.reactivex.Completable

import toothpick.InjectConstructor

@InjectConstructor
class NetworkSourceImpl(
    private val inviteControllerApi: InviteControllerApi,
    private val workspaceControllerApi: WorkspaceControllerApi
) : NetworkSource {

    /**
     * The stream passes through unchanged, and this class adds no scheduler or retry.
     */
    override fun inviteViaEmails(request: InviteViaEmailRequest): Completable =
        inviteControllerApi.inviteViaEmail(request)

}
