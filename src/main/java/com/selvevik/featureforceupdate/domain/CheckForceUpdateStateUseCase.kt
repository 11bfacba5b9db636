/*
 * Use case that re-checks the force-update flag with the server, but only when the stored flag is
 * already true.
 */
package com.selvevik.featureforceupdate.domain

import com.selvevik.common.scheduler.SchedulersProvider
import com.selvevik.core.usecase.SingleUseCase
import com.selvevik.featureforceupdate.data.Repository
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
internal class CheckForceUpdateStateUseCase(private val repository: Repository) :
    SingleUseCase<Boolean, Unit>(SchedulersProvider.ui(), SchedulersProvider.ui()) {

    override fun buildUseCase(params: Unit): Single<Boolean> {
        // Example: stored true leads to a server call whose answer is stored. Stored false returns
        // false without any network call.
        return if (repository.forceUpdateState) {
            repository.updateForceUpdateState()
        } else {
            Single.just(false)
        }
    }
}
