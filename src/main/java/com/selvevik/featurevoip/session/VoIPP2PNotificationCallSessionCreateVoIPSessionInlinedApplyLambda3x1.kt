/*
 * Forwards a status string resource to the wrapped listener's session, calling its
 * onStatusVoIPP2PCall callback.
 */
package com.selvevik.featurevoip.session

import com.selvevik.shareui.StringResources

internal class VoIPP2PNotificationCallSessionCreateVoIPSessionInlinedApplyLambda3x1(
    private val callStatusListener: VoIPP2PNotificationCallSessionCreateVoIPSessionInlinedApplyLambda3,
) : (StringResources) -> Unit {

    override fun invoke(resource: StringResources) {
        // The ?. call makes this a no-op while no status callback is assigned.
        callStatusListener.session.onStatusVoIPP2PCall?.invoke(resource)
    }
}
