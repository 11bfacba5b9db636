/*
 * Handles the stop of a group call: it logs the chat id, call id and stop reason, then deletes the
 * call record by id. When that use case completes, it removes the call from the active-call
 * counter. Only after that does it tear down the session on the shared service: it stops the call
 * in callsManager and drops it, stops its timer, and notifies the close listener. It then releases
 * the wake lock, restores normal audio and nulls the UI listeners.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.data.group.model.VoIPGroupCallDataModel
import com.selvevik.featurevoip.data.type.VoIPStopReasonStatusTypeDataModel
import com.selvevik.featurevoip.domain.general.DeleteFromCounterActiveVoIPCallUseCase
import com.selvevik.featurevoip.domain.group.DeleteVoIPGroupCallFromDbByIdUseCase

internal class VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda1(private val service: VoIPGroupCallSessionService,
                         private val call: VoIPGroupCallDataModel) : (Long, Long, VoIPStopReasonStatusTypeDataModel) -> Unit {

    override fun invoke(chatId: Long, callId: Long, status: VoIPStopReasonStatusTypeDataModel) {
        service.log("<STOP REASON> -> callId[$callId] status[$status]")

        // The counter step sits inside this onComplete, so it starts only after the database
        // deletion reports completion, and the teardown waits for both. If callsManager holds no
        // entry for callId, stop is skipped but remove still runs.
        service.deleteCallById.execute(DeleteVoIPGroupCallFromDbByIdUseCase.Request(callId), onComplete = {
            service.deleteFromCounter.execute(DeleteFromCounterActiveVoIPCallUseCase.Request(chatId, callId), onComplete = {
                service.log("<DELETED> counter active [chat id -> $chatId] [call id $callId]")

                service.callsManager[callId]?.stop()
                service.callsManager.remove(callId)
                service.log("<DELETE> voip call by id -> $callId")

                service.timerManager.stop(callId)
                service.log("<STOPPED CALL TIMER>")

                service.onCloseVoIPGroupCall?.invoke()
                service.log("<CLOSED> voip call container")

                service.releaseWakeLock()
                service.log("<RELEASED WAKELOCK>")

                service.normalAudioMode()
                service.log("<RESET AUDIO MODE TO NORMAL>")

                // clear all listeners
                service.onMetadataVoIPGroupCall = null
                service.onStatusJoiningVoIPGroupCall = null
                service.onStatusJoinedVoIPGroupCall = null
                service.onErrorVoIPGroupCall = null
                service.log("<DESTROY> clean listeners")
            })
        })

    }

}
