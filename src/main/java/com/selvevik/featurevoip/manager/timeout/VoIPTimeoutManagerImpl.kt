package com.selvevik.featurevoip.manager.timeout

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class VoIPTimeoutManagerImpl : VoIPTimeoutManager {

    private var disposable: Disposable? = null
    private var tickTime = 1L

    /**
     * Calling start again without stop disposes the earlier interval before starting a new one.
     */
    override fun start(listener: () -> Unit) {
        Timber.d("voip:[P2P] <TIME_OUT> -> start time out interval")
        // interval emits 0 first, one second after subscribing, so 20 is reached about 21 seconds
        // after start.
        disposable?.dispose()
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .doOnNext {
                    tickTime = it

                    /**
                     * If tick time is equal time out so exit a VoIP call
                     */
                    if (tickTime == VOIP_TIME_OUT) {
                        Timber.d("voip:[P2P] <TIME_OUT> time out timer is end -> $it seconds")
                        tickTime = 1L
                        listener.invoke()
                        Timber.d("voip:[P2P] <TIME_OUT> complete time out timer")
                    }
                }
                .subscribe()
    }

    override fun stop() {
        Timber.d("voip:[P2P] <TIME_OUT> stop time out timer")
        // Safe to call repeatedly or before start, since disposable is nulled.
        disposable?.dispose()
        disposable = null
    }

    private companion object {
        // Time out in seconds
        const val VOIP_TIME_OUT = 20L
    }

}
