/*
 * Use case that sets the force-update flag through the repository. The new value is saved and
 * emitted to anyone tracking changes.
 */
package com.selvevik.featureforceupdate.domain

import com.selvevik.core.usecase.CompletableUseCase
import com.selvevik.featureforceupdate.data.Repository
import io.reactivex.Completable
import toothpick.InjectConstructor

@InjectConstructor
internal class ChangeForceUpdateState(private val repository: Repository) :
    CompletableUseCase<ChangeForceUpdateState.Request>() {

    data class Request(val newForceUpdateState: Boolean)

    override fun buildUseCase(params: Request): Completable {
        /**
         * fromAction defers the write until the Completable is subscribed. Building the use case
         * alone writes nothing.
         */
        return Completable.fromAction {
            repository.forceUpdateState = params.newForceUpdateState
        }
    }
}
