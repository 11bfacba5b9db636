/*
 * Records a last-read message in the repository and completes without a value.
 */
package com.selvevik.featureNotificationMessage.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureNotificationMessage.data.Repository
import com.selvevik.featureNotificationMessage.data.model.LastReadMessage

import io.reactivex.Completable

import toothpick.InjectConstructor

/**
 * Uses Toothpick injection. The parameter is the LastReadMessage that mapLastReadMessage produces.
 */
@InjectConstructor
class ReadMessageUseCase(
    private val repository: Repository
) : CompletableUseCase<LastReadMessage>() {

    override fun buildUseCase(params: LastReadMessage): Completable {
        return repository.updateLastReadMessage(params)
    }

}
