/*
 * Dispatches on a group call participant's status. ACTIVE starts the service timer for the call.
 * ACTIVE_ON_ANOTHER_DEVICE tears down the local session, and UNSUPPORTED stops the call. INACTIVE
 * either joins and sets up the session (START calls) or only counts the call (JOIN calls). Counter
 * results come back through continuation objects that hold this instance, the call id and the chat
 * id.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.data.general.model.VoIPCallTypeDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallTypeDataModel
import com.selvevik.featurevoip.data.type.VoIPParticipantStatusTypeDataModel
import com.selvevik.featurevoip.domain.general.AddToCounterActiveVoIPCallUseCase

/**
 * Reacts to participant status changes of a group call.
 **/
internal class VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5(
    override val service: VoIPGroupCallSessionService,
    private val call: VoIPGroupCallDataModel
) : Function3<Long, Long, VoIPParticipantStatusTypeDataModel, Unit>, AddToCounterCallback {
    /**
     * id is sent as the chat id in counter requests, while callId keys the timer and every
     * callsManager lookup.
     */
    override fun invoke(
        id: Long,
        callId: Long,
        status: VoIPParticipantStatusTypeDataModel
    ) {
        service.log("<CALL PARTICIPANT> -> callId[$callId] status[$status]")
        when (status) {
            VoIPParticipantStatusTypeDataModel.ACTIVE -> {
                service.timerManager.start(callId, VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5x3(this))
            }

            VoIPParticipantStatusTypeDataModel.ACTIVE_ON_ANOTHER_DEVICE -> {
                service.apply {
                    // Listeners are nulled before the wake lock release and the leave, so those
                    // steps run with no metadata, join or error handler attached; only the close
                    // callback fires at the end.
                    onMetadataVoIPGroupCall = null
                    onStatusJoinedVoIPGroupCall = null
                    onErrorVoIPGroupCall = null
                    log("<ACTIVE ON ANOTHER DEVICE> clean listeners")

                    releaseWakeLock()
                    log("<ACTIVE ON ANOTHER DEVICE> release wakelock")

                    // The safe call means a missing callsManager entry skips the leave, but the
                    // close callback still runs.
                    callsManager[callId]?.leave()
                    log("<JOIN CALL ACTION -> callsManager[$callId]?.leave()>")

                    onCloseVoIPGroupCall?.invoke()
                }
            }

            VoIPParticipantStatusTypeDataModel.UNSUPPORTED -> {
                // A missing entry for callId makes this a no-op.
                service.callsManager[callId]?.stop()
            }

            VoIPParticipantStatusTypeDataModel.INACTIVE -> {
                service.log("<VOIP GROUP TYPE> -> ${call.callType}")
                // Only START and JOIN act; any other call type leaves an inactive participant
                // untouched.
                when (call.callType) {
                    VoIPGroupCallTypeDataModel.START -> {
                        service.apply {
                            // START joins first, then shows the foreground notification, takes the
                            // wake lock and switches the audio mode before the call is counted.
                            callsManager[callId]?.join()
                            log("<JOIN CALL ACTION -> callsManager[$callId]?.join()>")

                            createForegroundNotification(callId)
                            acquireWakeLock()
                            communicationAudioMode()

                            addToCounter.execute(
                                request = AddToCounterActiveVoIPCallUseCase.Request(
                                    chatId = id,
                                    callId = callId,
                                    callType = VoIPCallTypeDataModel.GROUP
                                ),
                                onComplete = VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5x1(
                                    this@VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5, callId, id
                                )
                            )
                        }
                    }

                    VoIPGroupCallTypeDataModel.JOIN -> {
                        // JOIN does no join, notification, wake lock or audio setup here and only
                        // counts the call, with its own continuation type.
                        service.addToCounter.execute(
                            request = AddToCounterActiveVoIPCallUseCase.Request(
                                chatId = id,
                                callId = callId,
                                callType = VoIPCallTypeDataModel.GROUP
                            ),
                            onComplete = VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5x2(this, callId, id)
                        )
                    }

                    else -> Unit
                }
            }

            else -> Unit
        }
    }
}
