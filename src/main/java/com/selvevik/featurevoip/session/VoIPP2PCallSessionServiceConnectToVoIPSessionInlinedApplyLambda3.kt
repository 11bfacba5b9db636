/*
 * Reacts to each call status change. Every status is turned into a status request from its title
 * resource and, on success, passed to sendVoIPP2PCallStatus. CALL_ACTIVE also stops the timeout
 * timer and starts the per-call timer. CLOSING also closes the call container, and all other
 * statuses only send the status.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.type.VoIPCallStatusTypeDataModel
import com.selvevik.featurevoip.domain.general.SendVoIPCallStatusUseCase
import com.selvevik.featurevoip.domain.general.SendVoIPCallTimerUseCase

internal class VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda3(
    private val service: VoIPP2PCallSessionService,
    private val call: VoIPP2PCallDataModel
) : (Long, Long, VoIPCallStatusTypeDataModel) -> Unit {
    override fun invoke(chatId: Long, callId: Long, status: VoIPCallStatusTypeDataModel) {
        service.log("call status -> callId[$callId] status[$status]")

        // Send call status.
        val param = SendVoIPCallStatusUseCase.Request(status.titleResId)
        // The status is sent before the when runs and for every value, and the result reaches the
        // service only through onSuccess.
        service.sendStatus.execute(request = param, onSuccess = {
            service.sendVoIPP2PCallStatus(it)
        })

        when {
            // If status is active, stop timeout timer and start the call timer.
            status == VoIPCallStatusTypeDataModel.CALL_ACTIVE -> {
                service.timeoutManager.stop()
                // Each tick value goes into a timer request and then through the same
                // sendVoIPP2PCallStatus path as the status text.
                service.timerManager.start(callId) {
                    val timerParam = SendVoIPCallTimerUseCase.Request(it)
                    service.sendTimer.execute(request = timerParam, onSuccess = {
                        service.sendVoIPP2PCallStatus(it)
                    })
                }
            }

            // Unlike the stop-reason handler, this branch stops no timers and does not touch the
            // call manager.
            status == VoIPCallStatusTypeDataModel.CLOSING -> {
                service.onCloseVoIPP2PCall?.invoke()
                service.log("<CLOSING STATUS> voip call container")
            }
        }
    }
}
