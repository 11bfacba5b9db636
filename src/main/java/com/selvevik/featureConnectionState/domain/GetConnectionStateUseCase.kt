/*
 * Combines server state and network availability through ConnectionStateMapper into one
 * deduplicated, debounced ConnectionStateModel stream.
 */
package com.selvevik.featureConnectionState.domain

import com.selvevik.core.usecase.FlowableUseCase
import com.selvevik.featureConnectionState.data.Repository
import com.selvevik.featureConnectionState.domain.mapper.ConnectionStateMapper
import com.selvevik.featureConnectionState.domain.model.ConnectionStateModel
import io.reactivex.Flowable
import toothpick.InjectConstructor
import java.util.concurrent.TimeUnit

@InjectConstructor
class GetConnectionStateUseCase(
    private val repository: Repository,
    private val connectionStateMapper: ConnectionStateMapper
) : FlowableUseCase<ConnectionStateModel, Unit>() {

    override fun buildUseCase(params: Unit): Flowable<ConnectionStateModel> {
        // combineLatest waits until both sources have emitted, then recomputes on any change;
        // repeats are dropped, and debounce keeps only a value left unchanged for 1 second, e.g.
        // CONNECTING then CONNECTED 0.5 s later emits just CONNECTED.
        return Flowable
            .combineLatest(
                repository.connectionState,
                repository.networkAvailability,
                connectionStateMapper
            )
            .distinctUntilChanged()
            .debounce(1, TimeUnit.SECONDS)
    }

}
