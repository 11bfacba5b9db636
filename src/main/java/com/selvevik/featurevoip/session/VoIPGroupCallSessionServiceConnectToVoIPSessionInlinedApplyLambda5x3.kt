/*
 * Timer tick handler: each callTime string goes through the owner service's sendTimer, and on
 * success the result is passed to the joining and joined status listeners, skipping any that are
 * null.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.domain.general.SendVoIPCallTimerUseCase

internal class VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5x3(private val owner: AddToCounterCallback) : (String) -> Unit {

    override fun invoke(callTime: String) {
        owner.service.sendTimer.execute(SendVoIPCallTimerUseCase.Request(callTime), onSuccess = {
            owner.service.onStatusJoiningVoIPGroupCall?.invoke(it)
            owner.service.onStatusJoinedVoIPGroupCall?.invoke(it)
        })
    }

}
