/*
 * Sends a typing signal for a group and passes on the repository's Boolean results.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featuremessages.data.Repository

import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

import toothpick.InjectConstructor

@InjectConstructor
class SendTypingUseCase(
    private val repository: Repository
) : FlowableUseCase<Boolean, SendTypingUseCase.Request>() {

    override fun buildUseCase(params: Request): Flowable<Boolean> {
        // The debounce applies to the results of sendTyping. A result is emitted only after 3
        // seconds with no newer result, so a quick burst reduces to its last value.
        return repository.sendTyping(params.groupId).debounce(3_000, TimeUnit.MILLISECONDS)
    }

    data class Request(val groupId: Long)
}
