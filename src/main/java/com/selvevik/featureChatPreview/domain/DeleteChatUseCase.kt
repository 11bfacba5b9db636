/*
 * Turns a chat id into a repository deletion call, exposed as a Single use case whose Boolean
 * result comes straight from the repository.
 */
package com.selvevik.featureChatPreview.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureChatPreview.data.Repository

import io.reactivex.Single

import javax.inject.Inject

class DeleteChatUseCase @Inject constructor(
    private val repository: Repository
) : SingleUseCase<Boolean, DeleteChatUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.deleteChat(params.chatId)
    }

    data class Request(
        val chatId: Long
    )
}
