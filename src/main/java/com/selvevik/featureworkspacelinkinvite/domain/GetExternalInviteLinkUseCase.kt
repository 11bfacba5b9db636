/*
 * Fetches the workspace invite link through Repository as a Single, with no input.
 * SchedulersProvider.ui() is handed to SingleUseCase as the post-execution thread.
 */
package com.selvevik.featureworkspacelinkinvite.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureworkspacelinkinvite.data.Repository
import com.selvevik.featureworkspacelinkinvite.data.model.InviteLinkData

import io.reactivex.Single

import kotlin.Unit

import toothpick.InjectConstructor

@InjectConstructor
class GetExternalInviteLinkUseCase(
    private val repository: Repository
) : SingleUseCase<InviteLinkData, Unit>(
    postExecutionThread = SchedulersProvider.ui()
) {
    /**
     * Each build returns a fresh repository call, since params carries nothing.
     */
    override fun buildUseCase(params: Unit): Single<InviteLinkData> = repository.inviteLink()
}
