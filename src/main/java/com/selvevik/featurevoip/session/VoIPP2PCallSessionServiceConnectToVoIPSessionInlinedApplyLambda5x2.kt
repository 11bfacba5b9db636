/*
 * Stops the call manager, closes the call container through onCloseVoIPP2PCall and stops the
 * timeout timer on the handler's service. Unlike the stop-reason path, it leaves callManager set
 * and does no database or counter cleanup.
 */
package com.selvevik.featurevoip.session

internal class VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5x2(
    private val handler: ConnectToVoIPSessionHandler
) : () -> Unit {
    override fun invoke() {
        handler.service.callManager?.stop()
        handler.service.log("<STOP CALLING BY TIMEOUT>")
        handler.service.onCloseVoIPP2PCall?.invoke()
        handler.service.log("<CLOSED> voip call container")
        handler.service.timeoutManager.stop()
    }
}
