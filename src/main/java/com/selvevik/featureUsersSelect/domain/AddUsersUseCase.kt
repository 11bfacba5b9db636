/*
 * Wraps Repository.addUsers as a single-result use case that takes a chat id and delivers the
 * repository's Boolean on the UI scheduler handed to SingleUseCase.
 */
package com.selvevik.featureUsersSelect.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureUsersSelect.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class AddUsersUseCase(
    private val repository: Repository
): SingleUseCase<Boolean, AddUsersUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.addUsers(
            params.chatId
        )
    }

    /**
     * Only the chat id is forwarded to the repository.
     */
    data class Request(
        val chatId: Long
    )

}
