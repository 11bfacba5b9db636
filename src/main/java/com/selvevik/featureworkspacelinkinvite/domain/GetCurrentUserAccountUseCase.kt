/*
 * Single-shot use case that reads the current account's workspace name and invite link through
 * Repository. It needs no input, so params is Unit. SchedulersProvider.ui() is passed to
 * SingleUseCase as the post-execution thread.
 */
package com.selvevik.featureworkspacelinkinvite.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureworkspacelinkinvite.data.Repository
import com.selvevik.featureworkspacelinkinvite.data.model.UserAccountData

import io.reactivex.Single

import kotlin.Unit

import toothpick.InjectConstructor

@InjectConstructor
class GetCurrentUserAccountUseCase(
    private val repository: Repository
) : SingleUseCase<UserAccountData, Unit>(
    postExecutionThread = SchedulersProvider.ui()
) {
    /**
     * params is ignored, and each build asks Repository again.
     */
    override fun buildUseCase(params: Unit): Single<UserAccountData> =
        repository.getCurrentUserAccountData()
}
