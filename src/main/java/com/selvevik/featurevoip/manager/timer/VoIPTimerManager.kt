package com.selvevik.featurevoip.manager.timer

/**
 * Timers are kept per call id, each reporting elapsed time as text.
 */
interface VoIPTimerManager {

    /**
     * Start call timer
     * @param callId Current value of call id
     */
    fun start(callId: Long, listener: (String) -> Unit)

    /**
     * Stop call timer
     * @param callId Previous call id
     */
    fun stop(callId: Long)

}
