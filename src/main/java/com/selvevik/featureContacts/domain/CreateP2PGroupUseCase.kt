/*
 * Use case that asks the contacts repository to create a P2P group with the given user and returns
 * the resulting Counter as a Single. It passes the UI scheduler as postExecutionThread to its base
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
internal class CreateP2PGroupUseCase(
    private val repository: ContactsRepository
): SingleUseCase<Counter, CreateP2PGroupUseCase.Request>(
    postExecutionThread = SchedulersProvider.ui()) {

    data class Request(val userId: Long)
    override fun buildUseCase(params: Request): Single<Counter> {
        return repository.createP2PGroup(params.userId)
    }
}
