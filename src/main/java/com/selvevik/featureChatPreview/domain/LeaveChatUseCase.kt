/*
 * Asks the repository to leave the chat named by the Request id and returns its Boolean outcome as
 * a Single, with the UI scheduler given as post-execution thread.
 */
package com.selvevik.featureChatPreview.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureChatPreview.data.Repository

import io.reactivex.Single

import javax.inject.Inject

class LeaveChatUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, LeaveChatUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.leaveChat(params.chatId)
    }

    data class Request(
        val chatId: Long
    )
}
