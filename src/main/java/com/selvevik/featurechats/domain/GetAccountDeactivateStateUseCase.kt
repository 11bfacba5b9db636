/*
 * Streams whether the user is deactivated in the currently selected workspace, following workspace
 * changes.
 */
package com.selvevik.featurechats.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featurechats.data.Repository

import io.reactivex.Flowable

import toothpick.InjectConstructor

@InjectConstructor
class GetAccountDeactivateStateUseCase(
    private val repository: Repository
) : FlowableUseCase<Boolean, Unit>() {
    /**
     * switchMap drops the previous workspace's stream when another is selected, and
     * distinctUntilChanged collapses repeats, so true, true, false emits only true, false.
     */
    override fun buildUseCase(params: Unit): Flowable<Boolean> =
        repository.getSelectedWorkspace().switchMap {
            repository.getUserDeactivateState(it.id)
        }.distinctUntilChanged()
}
