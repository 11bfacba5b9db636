package com.selvevik.featurevoip.manager.timeout

/**
 * Calls listener once a fixed time has passed since start, unless stopped first.
 */
interface VoIPTimeoutManager {

    /**
     * Start time out interval
     * @param listener max time out (20 seconds)
     */
    fun start(listener: () -> Unit)

    /**
     * Stop and clear time out interval
     */
    fun stop()

}
