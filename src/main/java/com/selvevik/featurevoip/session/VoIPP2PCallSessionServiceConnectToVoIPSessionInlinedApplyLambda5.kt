/*
 * Handles one participant status report for a held P2P call by driving the service. On INACTIVE it
 * joins or starts the call depending on the held call's direction, then adds the call to the
 * active counter. ACTIVE_ON_ANOTHER_DEVICE clears the listeners, the wake lock, the audio mode and
 * the call manager, and then invokes the close callback. UNSUPPORTED stops the call manager. The
 * class implements the (chat id, call id, status) function type and passes itself to its x1 and x2
 * callbacks as a ConnectToVoIPSessionHandler.
 */
package com.selvevik.featurevoip.session

import com.selvevik.featurevoip.data.general.model.VoIPCallTypeDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallTypeDataModel
import com.selvevik.featurevoip.data.type.VoIPParticipantStatusTypeDataModel
import com.selvevik.featurevoip.domain.general.AddToCounterActiveVoIPCallUseCase
import com.selvevik.featurevoip.domain.p2p.StartVoIPP2PIncomingCallUseCase

/**
 * Reacts to participant status changes of a P2P call.
 */
internal class VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5(
    override val service: VoIPP2PCallSessionService,
    private val call: VoIPP2PCallDataModel
) : (Long, Long, VoIPParticipantStatusTypeDataModel) -> Unit, ConnectToVoIPSessionHandler {

    /**
     * The call is fixed at construction, so callType comes from that held model, not from the
     * report. chatId and callId come from the report and are used only for logging and the
     * counter.
     */
    override fun invoke(chatId: Long, callId: Long, status: VoIPParticipantStatusTypeDataModel) {
        service.log("call participant -> callId[$callId] status[$status]")
        when (status) {
            VoIPParticipantStatusTypeDataModel.INACTIVE -> {
                service.log("<VOIP P2P TYPE> -> ${call.callType}")
                when (call.callType) {
                    VoIPP2PCallTypeDataModel.OUTGOING -> {
                        service.apply {
                            // callManager is nullable. With no manager the join is skipped, but
                            // the timeout, wake lock and audio mode still start.
                            callManager?.join()
                            log("<JOIN OUTGOING P2P CALL>")
                            // The timeout callback receives this handler, so when it fires it
                            // reaches the same service.
                            timeoutManager.start(
                                VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5x2(
                                    this@VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5
                                )
                            )
                            // This wake lock and audio mode are paired with releaseWakeLock and
                            // normalAudioMode in the ACTIVE_ON_ANOTHER_DEVICE branch below.
                            acquireWakeLock()
                            communicationAudioMode()
                        }
                    }

                    VoIPP2PCallTypeDataModel.INCOMING -> {
                        // The incoming side does not join here. It starts the incoming call
                        // through the use case with the held call's opponent and initiator, and
                        // leaves what follows to the success callback.
                        service.startIncomingCall.execute(
                            request = StartVoIPP2PIncomingCallUseCase.Request(
                                opponent = call.opponent,
                                initiator = call.initiator
                            ),
                            onSuccess = VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5x1(this)
                        )
                    }
                }
                // This call is issued in the same invocation, right after the direction branch and
                // without waiting for it, always with callType P2P whichever direction the call
                // has.
                service.addToCounter.execute(
                    request = AddToCounterActiveVoIPCallUseCase.Request(
                        chatId = chatId,
                        callId = callId,
                        callType = VoIPCallTypeDataModel.P2P
                    ),
                    onComplete = {
                        service.log("<ADD TO COUNTER> call id -> $callId chat id -> $chatId")
                    }
                )
            }

            VoIPParticipantStatusTypeDataModel.ACTIVE_ON_ANOTHER_DEVICE -> {
                service.apply {
                    // Listeners are cleared before the wake lock, the audio mode and the manager
                    // are released. The close callback runs only after the manager has left.
                    onMetadataVoIPP2PCall = null
                    cleanVoIPP2PCallStatuses()
                    log("<ACTIVE ON ANOTHER DEVICE> clean listeners")

                    releaseWakeLock()
                    normalAudioMode()
                    log("<ACTIVE ON ANOTHER DEVICE> release wakelock")

                    callManager?.leave()
                    log("<ACTIVE ON ANOTHER DEVICE -> callManager?.leave()>")

                    onCloseVoIPP2PCall?.invoke()
                }
            }

            VoIPParticipantStatusTypeDataModel.UNSUPPORTED -> {
                // Only the manager is stopped. Unlike the another-device branch, the wake lock,
                // audio mode and listeners stay as they are.
                service.callManager?.stop()
            }

            else -> Unit
        }
    }
}
