/*
 * Asks Repository to update the invite link and returns the new link together with its workspace
 * id. Because params is Unit, Repository alone decides which workspace is updated.
 * SchedulersProvider.ui() is given to SingleUseCase as the post-execution thread.
 */
package com.selvevik.featureworkspacelinkinvite.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureworkspacelinkinvite.data.Repository
import com.selvevik.featureworkspacelinkinvite.data.model.UpdateInviteLinkData

import io.reactivex.Single

import kotlin.Unit

import toothpick.InjectConstructor

@InjectConstructor
class UpdateInviteLinkUseCase(
    private val repository: Repository
) : SingleUseCase<UpdateInviteLinkData, Unit>(
    postExecutionThread = SchedulersProvider.ui()
) {
    override fun buildUseCase(params: Unit): Single<UpdateInviteLinkData> = repository.updateInviteLink()
}
