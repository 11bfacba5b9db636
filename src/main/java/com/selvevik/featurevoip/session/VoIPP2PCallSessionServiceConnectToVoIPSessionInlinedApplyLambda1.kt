/*
 * Handles a stop reason for a P2P call by running two use cases in sequence and then tearing down
 * the session on the shared service. The call record is first deleted by callId, then the chat and
 * call pair is removed from the active-call counter. Only after both have completed does it stop
 * managers and timers, close the call container, release the wake lock, restore the audio mode and
 * clear listeners.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.type.VoIPStopReasonStatusTypeDataModel
import com.selvevik.featurevoip.domain.general.DeleteFromCounterActiveVoIPCallUseCase
import com.selvevik.featurevoip.domain.p2p.DeleteVoIPP2PCallFromDbByCallIdUseCase

internal class VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda1(
    private val service: VoIPP2PCallSessionService,
    private val call: VoIPP2PCallDataModel
) : (Long, Long, VoIPStopReasonStatusTypeDataModel) -> Unit {
    /**
     * The status argument is only logged, so every stop reason takes the same deletion and
     * teardown path.
     */
    override fun invoke(chatId: Long, callId: Long, status: VoIPStopReasonStatusTypeDataModel) {
        service.log("stop reason -> callId[$callId] status[${status}]")

        val request = DeleteVoIPP2PCallFromDbByCallIdUseCase.Request(callId)
        // The counter update starts inside this onComplete, so the database record is always
        // deleted before the counter entry is removed, and teardown waits for both.
        service.deleteVoIPCall.execute(
            request = request,
            onComplete = {
                val deleteParams = DeleteFromCounterActiveVoIPCallUseCase.Request(chatId, callId)
                service.deleteFromCounter.execute(
                    request = deleteParams,
                    onComplete = {
                        service.log("<STOP REASON> counter active call id -> [chat id -> $chatId] [call id $callId]")
                        service.callManager?.stop()
                        service.callManager = null
                        service.log("<STOP REASON> voip call by call id -> $callId")

                        service.log("<STOP REASON> call manager")

                        service.timeoutManager.stop()
                        service.log("<STOP REASON> stop timeout timer")

                        service.timerManager.stop(callId)
                        service.log("<STOP REASON> stop call timer")

                        service.onCloseVoIPP2PCall?.invoke()
                        service.log("<STOP REASON> voip call container")

                        service.releaseWakeLock()
                        service.log("<STOP REASON> RELEASED WAKELOCK")

                        service.normalAudioMode()
                        service.log("<STOP REASON> SET NORMAL AUDIO MODE")

                        service.onMetadataVoIPP2PCall = null
                        service.onErrorVoIPP2PCall = null
                        service.cleanVoIPP2PCallStatuses()
                        service.log("<DESTROY> clean listeners")

                    }
                )
            }
        )
    }
}
