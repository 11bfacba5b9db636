/*
 * Looks up the Counter for a user id through the contacts repository and returns it as a Single,
 * passing the UI scheduler as postExecutionThread. It mirrors the group-id lookup but keys on
 * userId.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.db.entity.counter.Counter
import com.selvevik.featureDataContacts.data.ContactsRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class GetCounterByUserIdUseCase(
    private val repository: ContactsRepository
): SingleUseCase<Counter, GetCounterByUserIdUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    data class Request(val userId: Long)
    override fun buildUseCase(params: Request): Single<Counter> {
        return repository.getCounterByUserId(params.userId)
    }
}
