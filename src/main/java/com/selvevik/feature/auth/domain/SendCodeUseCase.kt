/*
 * Asks the repository to send a code to a phone number and emits the repository's Boolean result
 * on the UI scheduler.
 */
package com.selvevik.feature.auth.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.feature.auth.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class SendCodeUseCase(private val repository: Repository) :
    SingleUseCase<Boolean, SendCodeUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    override fun buildUseCase(params: Request): Single<Boolean> {
        return repository.sendCode(params.phone)
    }

    /**
     * The phone is a Long, so a leading plus sign or leading zeros cannot be kept.
     */
    data class Request(val phone: Long)
}
