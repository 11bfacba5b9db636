/*
 * Resends an earlier message, identified by its unique id, through the repository and reports the
 * outcome as a Boolean Single.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featuremessages.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class ResendMessageUseCase(
    private val repository: Repository
) : SingleUseCase<Boolean, ResendMessageUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()
) {
    /**
     * Returns the repository Single unchanged. The constructor passes SchedulersProvider.ui() to
     * the base class as postExecutionThread.
     */
    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.resendMessage(params.uniqId)
    }

    class Request(val uniqId: Long)
}
