/*
 * Use case that loads the Counter for a group id from the contacts repository as a Single. Unlike
 * the parameterless contact queries, it passes the UI scheduler as postExecutionThread to its base
 * class.
 */
package com.selvevik.featureContacts.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.db.entity.counter.Counter
import com.selvevik.featureDataContacts.data.ContactsRepository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class GetCounterByGroupIdUseCase(
    private val repository: ContactsRepository
): SingleUseCase<Counter, GetCounterByGroupIdUseCase.Request>(postExecutionThread = SchedulersProvider.ui()) {

    data class Request(val groupId: Long)
    override fun buildUseCase(params: Request): Single<Counter> {
        return repository.getCounterByGroupId(params.groupId)
    }
}
