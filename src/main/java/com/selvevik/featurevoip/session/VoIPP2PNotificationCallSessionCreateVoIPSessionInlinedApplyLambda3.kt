/*
 * Handles call-status callbacks for a P2P notification call session. Each status is logged and
 * reported through the session's sendStatus use case using the status's titleResId. A CALL_ACTIVE
 * status also starts the session's timer for that call id.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.type.VoIPCallStatusTypeDataModel
import com.selvevik.featurevoip.domain.general.SendVoIPCallStatusUseCase

internal class VoIPP2PNotificationCallSessionCreateVoIPSessionInlinedApplyLambda3(
    internal val session: VoIPP2PNotificationCallSession,
    private val call: VoIPP2PCallDataModel
) : (Long, Long, VoIPCallStatusTypeDataModel) -> Unit {

    override fun invoke(notificationId: Long, callId: Long, status: VoIPCallStatusTypeDataModel) {
        session.log("call status -> callId[$callId] status[$status]")
        session.sendStatus.execute(
            SendVoIPCallStatusUseCase.Request(status.titleResId),
            VoIPP2PNotificationCallSessionCreateVoIPSessionInlinedApplyLambda3x1(this)
        )
        // Only CALL_ACTIVE starts the timer; every other status is still reported but leaves the
        // timer untouched.
        if (status == VoIPCallStatusTypeDataModel.CALL_ACTIVE) {
            session.timerManager.start(
                callId,
                VoIPP2PNotificationCallSessionCreateVoIPSessionInlinedApplyLambda3x2(this)
            )
        }
    }

}
