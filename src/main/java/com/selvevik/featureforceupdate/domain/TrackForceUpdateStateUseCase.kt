/*
 * Use case that exposes the repository's stream of force-update flag changes. It starts with the
 * current value and skips consecutive repeats.
 */
package com.selvevik.featureforceupdate.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureforceupdate.data.Repository
import io.reactivex.Flowable
import toothpick.InjectConstructor

@InjectConstructor
internal class TrackForceUpdateStateUseCase(private val repository: Repository) :
    FlowableUseCase<Boolean, Unit>() {

    override fun buildUseCase(params: Unit): Flowable<Boolean> {
        return repository.getForceUpdateStateChanges()
    }
}
