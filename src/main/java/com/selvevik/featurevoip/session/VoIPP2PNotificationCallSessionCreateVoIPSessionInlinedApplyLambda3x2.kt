/*
 * Sends a call-time string through the session's sendTimer use case and forwards the use case's
 * result to the session's status callback.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.domain.general.SendVoIPCallTimerUseCase

internal class VoIPP2PNotificationCallSessionCreateVoIPSessionInlinedApplyLambda3x2(
    private val callStatusListener: VoIPP2PNotificationCallSessionCreateVoIPSessionInlinedApplyLambda3,
) : (String) -> Unit {

    override fun invoke(callTime: String) {
        callStatusListener.session.sendTimer.execute(
            SendVoIPCallTimerUseCase.Request(callTime),
            {
                // The callback is read when the result arrives, not when execute is called, so a
                // null callback then drops the result.
                callStatusListener.session.onStatusVoIPP2PCall?.invoke(it)
            }
        )
    }
}
