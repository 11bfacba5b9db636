/*
 * A use case that exposes the repository's Flowable for one counter, chosen by its unique id.
 * Subscribers receive each Counter that the repository emits.
 */
package com.selvevik.featureInput.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.db.entity.counter.Counter
import com.selvevik.featureInput.data.Repository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class GetCounterUseCase(private val repository: Repository) :
    FlowableUseCase<Counter, GetCounterUseCase.Request>() {

    override fun buildUseCase(params: Request): Flowable<Counter> = repository.getCounter(params.uniqCounterId)

    /**
     * Request is a plain class, so two requests with the same id are not equal.
     */
    class Request(val uniqCounterId: Long)
}
