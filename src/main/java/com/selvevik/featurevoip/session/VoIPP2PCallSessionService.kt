/*
 * Runs a peer-to-peer voice call as an Android service. Intents built by the companion helpers
 * drive it through onStartCommand, and a subscription opened in onCreate delivers call records to
 * connect. The first record creates the active VoIPCallManager kept in callManager. A later record
 * with a different call id gets a separate manager that is not stored. Bound clients register
 * callbacks through VoIPP2PSessionBinder, and the service pushes status text, metadata and close
 * events to them. Starting a call takes two steps: the start action only runs the start use case,
 * and the manager is created when the subscription emits the call.
 */
package com.selvevik.featurevoip.session

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.selvevik.core.usecase.UseCase
import com.selvevik.featurevoip.data.p2p.mapper.VoIPP2PMapper
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel
import com.selvevik.featurevoip.data.type.VoIPParticipantStatusTypeDataModel
import com.selvevik.featurevoip.domain.general.AddToCounterActiveVoIPCallUseCase
import com.selvevik.featurevoip.domain.general.DeleteFromCounterActiveVoIPCallUseCase
import com.selvevik.featurevoip.domain.general.SendVoIPCallStatusUseCase
import com.selvevik.featurevoip.domain.general.SendVoIPCallTimerUseCase
import com.selvevik.featurevoip.domain.p2p.DeleteVoIPP2PCallFromDbByCallIdUseCase
import com.selvevik.featurevoip.domain.p2p.GetVoIPP2PUserInformationDataUseCase
import com.selvevik.featurevoip.domain.p2p.StartVoIPP2PCallUseCase
import com.selvevik.featurevoip.domain.p2p.StartVoIPP2PIncomingCallUseCase
import com.selvevik.featurevoip.domain.p2p.SubscribeToGetVoIPP2PCallUseCase
import com.selvevik.featurevoip.domain.p2p.UpdateVoIPP2PCallMetadataUseCase
import com.selvevik.featurevoip.manager.VoIPCallManager
import com.selvevik.featurevoip.manager.timeout.VoIPTimeoutManager
import com.selvevik.featurevoip.manager.timer.VoIPTimerManager
import com.selvevik.featurevoip.presentation.notification.NotificationVoIPCallBuilder
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra

import timber.log.Timber

import toothpick.ktp.KTP
import toothpick.ktp.delegate.inject

class VoIPP2PCallSessionService : BaseVoIPSession() {

    companion object {
        private const val VOIP_CHAT_ID_EXTRA = "VOIP_CHAT_ID_EXTRA"
        private const val VOIP_OPPONENT_ID_EXTRA = "VOIP_OPPONENT_ID_EXTRA"

        /**
         * Fallback for the chat and opponent ids when the start intent lacks those extras, so a
         * missing extra yields 0 rather than an exception.
         */
        private const val VOIP_DEFAULT_LONG_VALUE = 0L

        /**
         * Action strings that the helpers below set and that onStartCommand matches; an intent
         * with any other action is only logged.
         */
        private const val VOIP_START_CALL_ACTION = "VOIP_START_CALL_ACTION"
        private const val VOIP_STOP_CALL_ACTION = "VOIP_STOP_CALL_ACTION"
        private const val VOIP_JOIN_CALL_ACTION = "VOIP_JOIN_CALL_ACTION"
        private const val VOIP_MUTE_CALL_ACTION = "VOIP_MUTE_CALL_ACTION"
        private const val VOIP_HIDE_CALL_ACTION = "VOIP_HIDE_CALL_ACTION"

        /**
         * Carries no action, so a start command with it falls into the else branch; it suits
         * binding to the service.
         */
        fun getSessionIntent(context: Context): Intent = Intent(context, VoIPP2PCallSessionService::class.java)

        fun getStartVoIPP2PSession(context: Context, chatId: Long, opponentId: Long): Intent =
            Intent(context, VoIPP2PCallSessionService::class.java).apply {
                this.action = VOIP_START_CALL_ACTION
                this.putExtra(VOIP_CHAT_ID_EXTRA, chatId)
                this.putExtra(VOIP_OPPONENT_ID_EXTRA, opponentId)
            }

        fun getStopVoIPP2PSession(context: Context): Intent =
            Intent(context, VoIPP2PCallSessionService::class.java).apply {
                this.action = VOIP_STOP_CALL_ACTION
            }

        fun getJoinVoIPP2PSession(context: Context): Intent =
            Intent(context, VoIPP2PCallSessionService::class.java).apply {
                this.action = VOIP_JOIN_CALL_ACTION
            }

        fun getMicrophoneMuteStateIntent(context: Context): Intent =
            Intent(context, VoIPP2PCallSessionService::class.java).apply {
                this.action = VOIP_MUTE_CALL_ACTION
            }

        fun getHideVoIPP2PSession(context: Context): Intent =
            Intent(context, VoIPP2PCallSessionService::class.java).apply {
                this.action = VOIP_HIDE_CALL_ACTION
            }
    }

    /**
     * Client callbacks, set and cleared through the binder; each one is null until a client sets
     * it, and every invocation uses ?. so a missing listener is skipped.
     */
    internal var onStartVoIPP2PIncomingCall: ((VoIPP2PIncomingExtra) -> Unit)? = null
    internal var onCloseVoIPP2PCall: (() -> Unit)? = null
    internal var onErrorVoIPP2PCall: (() -> Unit)? = null
    internal var onMetadataVoIPP2PCall: ((VoIPP2PMetadataDataModel) -> Unit)? = null
    internal var onStatusVoIPP2PIncomingCall: ((StringResources) -> Unit)? = null
    internal var onStatusVoIPP2POutgoingCall: ((StringResources) -> Unit)? = null
    internal var onStatusVoIPP2PJoiningCall: ((StringResources) -> Unit)? = null

    /**
     * Null means no active call, and connect uses that to choose between connecting and declining.
     * Only onDestroy sets it back to null; the stop action stops the manager but leaves it set, so
     * calls emitted afterwards take the decline path.
     */
    internal var callManager: VoIPCallManager? = null

    private val mapper: VoIPP2PMapper by inject()

    private val subscribeToCall: SubscribeToGetVoIPP2PCallUseCase by inject()
    internal val deleteVoIPCall: DeleteVoIPP2PCallFromDbByCallIdUseCase by inject()
    internal val startIncomingCall: StartVoIPP2PIncomingCallUseCase by inject()
    private val startCall: StartVoIPP2PCallUseCase by inject()

    internal val updateMetadata: UpdateVoIPP2PCallMetadataUseCase by inject()
    internal val sendStatus: SendVoIPCallStatusUseCase by inject()
    internal val sendTimer: SendVoIPCallTimerUseCase by inject()
    internal val addToCounter: AddToCounterActiveVoIPCallUseCase by inject()
    internal val deleteFromCounter: DeleteFromCounterActiveVoIPCallUseCase by inject()

    private val userData: GetVoIPP2PUserInformationDataUseCase by inject()

    internal val timeoutManager: VoIPTimeoutManager by inject()
    internal val timerManager: VoIPTimerManager by inject()

    private val notification: NotificationVoIPCallBuilder by inject()

    /**
     * Each bind returns a new binder, but every binder writes to the fields of this one service
     * instance.
     */
    override fun onBind(intent: Intent?): IBinder = VoIPP2PSessionBinder()

    override fun useCases(): List<UseCase> = arrayListOf<UseCase>().apply {
        add(subscribeToCall)
        add(deleteVoIPCall)
        add(startIncomingCall)
        add(startCall)
        add(updateMetadata)
        add(sendStatus)
        add(sendTimer)
        add(addToCounter)
        add(deleteVoIPCall)
    }

    override fun onCreate() {
        super.onCreate()
        // The delegated fields are filled by this call, so it must come before any of them is
        // used, including subscribeToCall just below.
        KTP.openScope("ACCOUNT_SCOPE").inject(this)

        log("<SUBSCRIBE P2P>")
        // The subscription stays open for the service's lifetime, and every emitted call record
        // goes to connect.
        subscribeToCall.execute(Unit, {
            connect(it)
        })
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("<COMMAND -> ${intent?.action}>")
        when (intent?.action) {
            VOIP_START_CALL_ACTION -> {
                log("<START CALL ACTION -> create callManager>")
                // Completion only logs; callManager is not created here but when the subscription
                // delivers the new call to connect.
                startCall.execute(StartVoIPP2PCallUseCase.Request(
                    intent.getLongExtra(VOIP_CHAT_ID_EXTRA, VOIP_DEFAULT_LONG_VALUE),
                    intent.getLongExtra(VOIP_OPPONENT_ID_EXTRA, VOIP_DEFAULT_LONG_VALUE)
                ), {
                    log("<START COMPLETE -> WAITING SUBSCRIBE...>")
                })
            }
            VOIP_STOP_CALL_ACTION -> {
                log("<STOP CALL ACTION -> callManager?.stop()>")
                // With no active manager this does nothing, but the close callback below still
                // fires.
                callManager?.stop()
                onCloseVoIPP2PCall?.invoke()
            }
            VOIP_JOIN_CALL_ACTION -> {
                log("<JOIN CALL ACTION -> callManager?.join()>")
                callManager?.join()
                // Switches audio to communication mode only after the manager has been told to
                // join.
                communicationAudioMode()
            }
            VOIP_MUTE_CALL_ACTION -> {
                log("<MUTE CALL ACTION -> callManager?.mute()>")
                callManager?.mute()
            }
            VOIP_HIDE_CALL_ACTION -> {
                log("<HIDE CALL ACTION -> cleanVoIPP2PCallStatuses()>")
                // Clears the incoming and outgoing status listeners but leaves the joining
                // listener set, then tells the client to close.
                cleanVoIPP2PCallStatuses()
                onCloseVoIPP2PCall?.invoke()
            }
            else -> {
                // A null intent takes this branch and is not logged, which is what a START_STICKY
                // restart delivers.
                if (intent != null) {
                    log("<NOT SUPPORTED ACTION> -> ${intent.action}")
                }
            }
        }

        // If the system kills the service, START_STICKY has it recreated, and onStartCommand then
        // receives a null intent.
        return START_STICKY
    }

    override fun onDestroy() {
        log("<DESTROY> stop call manager")
        // The manager is stopped before its reference is dropped, so the active call is ended
        // rather than left running.
        callManager?.stop()

        log("<DESTROY> clean listeners")
        // Only the manager and these two callbacks are reset; the metadata and status listeners
        // keep whatever was set.
        callManager = null
        onStartVoIPP2PIncomingCall = null
        onCloseVoIPP2PCall = null

        super.onDestroy()
    }

    /**
     * An inner class, so each setter and clearer writes straight to the enclosing service's
     * callback fields; clients call these after binding.
     */
    inner class VoIPP2PSessionBinder : Binder() {

        fun setOnStartVoIPP2PIncomingCall(listener: ((call: VoIPP2PIncomingExtra) -> Unit)) {
            onStartVoIPP2PIncomingCall = listener
        }

        fun setOnCloseVoIPP2PCall(listener: (() -> Unit)) {
            onCloseVoIPP2PCall = listener
        }

        fun setOnVoIPP2PCallMetadata(listener: ((VoIPP2PMetadataDataModel) -> Unit)) {
            onMetadataVoIPP2PCall = listener
        }

        fun clearVoIPP2PCallMetadata() {
            onMetadataVoIPP2PCall = null
        }

        fun setOnStatusVoIPP2PIncomingCall(listener: ((StringResources) -> Unit)) {
            onStatusVoIPP2PIncomingCall = listener
        }

        fun clearStatusVoIPP2PIncomingCall() {
            onStatusVoIPP2PIncomingCall = null
        }

        fun setOnStatusVoIPP2POutgoingCall(listener: ((StringResources) -> Unit)) {
            onStatusVoIPP2POutgoingCall = listener
        }

        fun clearStatusVoIPP2POutgoingCall() {
            onStatusVoIPP2POutgoingCall = null
        }

        fun setOnStatusVoIPP2PJoiningCall(listener: ((StringResources) -> Unit)) {
            onStatusVoIPP2PJoiningCall = listener
        }

        fun clearStatusVoIPP2PJoiningCall() {
            onStatusVoIPP2PJoiningCall = null
        }
    }

    private fun connectToVoIPSession(call: VoIPP2PCallDataModel) {
        log("<CONNECT_TO_VOIP_SESSION> with id -> ${call.callId}")
        // The apply block runs create, attaches the listeners and calls start before callManager
        // is assigned. The field therefore stays null until start() returns.
        callManager = VoIPCallManager(this).apply {
            create(mapper.toVoIPAddressDataModel(call))

            onStopReasonStatusTypeListener = (
                VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda1(this@VoIPP2PCallSessionService, call)
            )

            // Errors are only logged here and do not call onErrorVoIPP2PCall.
            onErrorReasonStatusTypeListener = { _, callId, error ->
                log("call error -> callId[$callId] error[$error]")
            }

            onCallStatusTypeListener = (
                VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda3(this@VoIPP2PCallSessionService, call)
            )

            onVoIPConferenceMetadataListener = (
                VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda4(this@VoIPP2PCallSessionService, call)
            )

            onVoIPParticipantStatusListener = (
                VoIPP2PCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5(this@VoIPP2PCallSessionService, call)
            )

            // Called last, so every listener is already attached when the manager starts.
            start()
        }
    }

    private fun connect(voIPP2PCall: VoIPP2PCallDataModel) {
        // Example: with no manager, the first emitted call connects; a second record with another
        // callId then goes to declineCall.
        if (callManager == null) {
            log("<CONNECT VOIP CALL> -> $voIPP2PCall")
            connectToVoIPSession(voIPP2PCall)
        } else {
            log("<DECLINE VOIP CALL> -> $voIPP2PCall")
            declineCall(voIPP2PCall)
        }
    }

    // A different call arriving while one is active gets its own manager, which is stopped once the participant is inactive
    private fun declineCall(call: VoIPP2PCallDataModel) {
        if (callManager != null) {
            // A record carrying the active call's own id is ignored, so repeated emissions of the
            // current call create no second manager.
            if (!callManager!!.isTheSameCall(call.callId)) {
                VoIPCallManager(this).apply {
                    create(mapper.toVoIPAddressDataModel(call))

                    onStopReasonStatusTypeListener = (
                        VoIPP2PCallSessionServiceDeclineCallClosure(this@VoIPP2PCallSessionService)
                    )

                    // This manager is only stopped from its own listener, once the participant
                    // status is INACTIVE; the service keeps no reference to it.
                    onVoIPParticipantStatusListener = { _, callId, status ->
                        log("<DECLINE VOIP CALL> call participant -> callId[$callId] status[$status]")
                        if (status == VoIPParticipantStatusTypeDataModel.INACTIVE) {
                            stop()
                        }
                    }

                    start()
                }
            }
        }
    }

    /**
     * Sends the same text to all three status listeners, so the incoming, outgoing and joining
     * screens each receive it if registered.
     */
    internal fun sendVoIPP2PCallStatus(resources: StringResources) {
        onStatusVoIPP2PIncomingCall?.invoke(resources)
        onStatusVoIPP2POutgoingCall?.invoke(resources)
        onStatusVoIPP2PJoiningCall?.invoke(resources)
    }

    /**
     * The joining listener is not cleared here; only its binder clearer or a new setter changes
     * it.
     */
    internal fun cleanVoIPP2PCallStatuses() {
        onStatusVoIPP2PIncomingCall = null
        onStatusVoIPP2POutgoingCall = null
    }

    internal fun log(message: String) {
        // Every message gets the same prefix, so session logs can be filtered by it.
        Timber.d("voip:[P2P] $message")
    }

}
