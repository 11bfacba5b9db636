/*
 * Reacts to status changes of a group call. Each status is logged and its titleResId goes through
 * sendStatus, and on success the result is passed to both the joining and joined status listeners
 * on the service. When the status is CALL_ACTIVE, it also starts the timer for this call id.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.data.group.model.VoIPGroupCallDataModel
import com.selvevik.featurevoip.data.type.VoIPCallStatusTypeDataModel
import com.selvevik.featurevoip.domain.general.SendVoIPCallStatusUseCase
import com.selvevik.featurevoip.domain.general.SendVoIPCallTimerUseCase

internal class VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda3(private val service: VoIPGroupCallSessionService,
                         private val call: VoIPGroupCallDataModel) : (Long, Long, VoIPCallStatusTypeDataModel) -> Unit {

    override fun invoke(chatId: Long, callId: Long, status: VoIPCallStatusTypeDataModel) {
        service.log("<CALL STATUS> -> callId[$callId] status[$status]")

        service.sendStatus.execute(SendVoIPCallStatusUseCase.Request(status.titleResId), onSuccess = {

            service.onStatusJoiningVoIPGroupCall?.invoke(it)
            service.onStatusJoinedVoIPGroupCall?.invoke(it)
        })

        // start the call timer once the call is active
        if (status == VoIPCallStatusTypeDataModel.CALL_ACTIVE) {
            // On each tick, the time string goes through sendTimer to the same two listeners. They
            // are read when each result arrives, so once they are nulled, ticks reach no one.
            service.timerManager.start(callId) { callTime ->
                service.sendTimer.execute(SendVoIPCallTimerUseCase.Request(callTime), onSuccess = {
                    service.onStatusJoiningVoIPGroupCall?.invoke(it)
                    service.onStatusJoinedVoIPGroupCall?.invoke(it)
                })
            }
        }
    }

}
