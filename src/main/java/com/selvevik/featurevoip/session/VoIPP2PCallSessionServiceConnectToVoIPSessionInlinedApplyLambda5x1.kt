/*
 * Logs the start and then forwards the incoming-call extra to the service's
 * onStartVoIPP2PIncomingCall through the handler; if that callback is null, only the log happens.
 */
package com.selvevik.featurevoip.session

import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra

internal class VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5x1(
    private val handler: ConnectToVoIPSessionHandler
) : (VoIPP2PIncomingExtra) -> Unit {
    override fun invoke(extra: VoIPP2PIncomingExtra) {
        handler.service.log("<START INCOMING P2P CALL>")
        handler.service.onStartVoIPP2PIncomingCall?.invoke(extra)
    }

}
