/*
 * Turns an invite link into WorkspaceInvitationData by calling
 * Repository.createInvitationWorkspaceInfo, with SchedulersProvider.ui() as the post-execution
 * thread.
 */
package com.selvevik.featureauthworkspace.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureauthworkspace.data.Repository
import com.selvevik.featureauthworkspace.data.model.WorkspaceInvitationData
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class GetInviteInformationUseCase(
    private val repository: Repository
) : SingleUseCase<WorkspaceInvitationData, GetInviteInformationUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    /**
     * The link from Request is the only argument to createInvitationWorkspaceInfo, and its Single
     * is returned without any mapping.
     */
    override fun buildUseCase(params: Request): Single<WorkspaceInvitationData> {
        return repository.createInvitationWorkspaceInfo(params.inviteLink)
    }

    data class Request(
        val inviteLink: String
    )

}
