/*
 * Runs one duration timer per call id, ticking each second and passing the elapsed time to the
 * listener as "mm:ss" or "hh:mm:ss". Each map entry holds that call's last tick and its interval
 * subscription; stop disposes the subscription and removes the entry, so a later start for the
 * same id counts from zero again. The listener runs on the interval's scheduler thread, not the
 * caller's.
 */
package com.selvevik.featurevoip.manager.timer

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class VoIPTimerManagerImpl : VoIPTimerManager {

    private val mapOfTimers = linkedMapOf<Long, VoIPTimerDataModel>()

    data class VoIPTimerDataModel(
        var tick: Long = 0,
        var disposable: Disposable? = null
    )

    override fun start(callId: Long, listener: (String) -> Unit) {
        // A second start for a call id that is already running is ignored, so its timer keeps
        // counting; the stop call below then finds no entry and does nothing.
        if (!mapOfTimers.containsKey(callId)) {
            stop(callId)
            mapOfTimers[callId] = VoIPTimerDataModel()

            val disposable: Disposable? = Observable.interval(1, TimeUnit.SECONDS)
                    .doOnNext {
                        // Interval values start at 0 one second after subscribing, so the first
                        // string sent is "00:00".
                        mapOfTimers[callId]?.tick = it
                        val tick = mapOfTimers[callId]?.tick ?: 0L
                        val hours = tick / SECOND_IN_HOUR
                        // For tick 3725: hours 1, minutes 125 / 60 = 2, seconds 5, giving
                        // "01:02:05".
                        val minutes = tick % SECOND_IN_HOUR / SECOND_IN_MINUTE
                        val seconds = tick % SECOND_IN_MINUTE
                        val hourString = hours.toDurationString()
                        val minuteString = minutes.toDurationString()
                        val secondString = seconds.toDurationString()

                        // Send data to UI
                        listener.invoke(
                            if (hours > 0)
                                "$hourString:$minuteString:$secondString"
                            else
                                "$minuteString:$secondString")
                    }
                    .subscribe()

            // Stored only after subscribing so that stop can dispose this call's interval.
            mapOfTimers[callId]?.disposable = disposable
        }
    }

    override fun stop(callId: Long) {
        if (mapOfTimers.containsKey(callId)) {
            Timber.d("voip:[P2P] <CALL TIMER> start dispose timer by call id -> $callId")
            val data = mapOfTimers[callId]
            if (data != null) {
                Timber.d("voip:[P2P] <CALL TIMER> stopped on tick -> ${data.tick} seconds")
                data.tick = 0
                data.disposable?.dispose()
                data.disposable = null
            }
            mapOfTimers.remove(callId)
        }
    }

    /**
     * Pads single digits, so 5 becomes "05".
     */
    private fun Long.toDurationString(): String = if (this <= 9) "0$this" else "$this"

    private companion object {
        const val SECOND_IN_HOUR = 3600L
        const val SECOND_IN_MINUTE = 60L
    }

}
