/*
 * Loads one Counter by its unique counter id from the repository as a single-result use case. No
 * post-execution scheduler is passed, so the base class default applies.
 */
package com.selvevik.featuremessages.domain

import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.db.entity.counter.Counter
import com.selvevik.featuremessages.data.Repository

import io.reactivex.Single

import toothpick.InjectConstructor

@InjectConstructor
class GetCounterUseCase(
    private val repository: Repository
): SingleUseCase<Counter, GetCounterUseCase.Request>() {

    class Request(val uniqCounterId: Long)

    /**
     * The counter id goes to the repository unchanged.
     */
    override fun buildUseCase(params: Request): Single<Counter> =
        repository.getCounter(params.uniqCounterId)
}
