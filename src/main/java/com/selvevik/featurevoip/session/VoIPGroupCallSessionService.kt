/*
 * Runs group VoIP calls as an Android service that keeps one VoIPCallManager per call id in
 * callsManager. On creation it injects its dependencies and subscribes to group-call data; each
 * list the subscription delivers goes through connect, which creates, wires and starts a manager
 * for every call id not yet in the map. Intents built by the companion factories arrive in
 * onStartCommand and join, leave, mute or hide calls by call id or chat id. A bound client
 * receives VoIPGroupSessionBinder and uses it to set or clear the callback fields that these paths
 * invoke or reset.
 */
package com.selvevik.featurevoip.session

import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import com.selvevik.core.usecase.UseCase
import com.selvevik.featurevoip.data.group.mapper.VoIPGroupMapper
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallDataModel
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallParticipantDataModel
import com.selvevik.featurevoip.domain.general.AddToCounterActiveVoIPCallUseCase
import com.selvevik.featurevoip.domain.general.DeleteFromCounterActiveVoIPCallUseCase
import com.selvevik.featurevoip.domain.general.SendVoIPCallStatusUseCase
import com.selvevik.featurevoip.domain.general.SendVoIPCallTimerUseCase
import com.selvevik.featurevoip.domain.group.DeleteVoIPGroupCallFromDbByIdUseCase
import com.selvevik.featurevoip.domain.group.GetVoIPGroupInformationDataUseCase
import com.selvevik.featurevoip.domain.group.StartVoIPGroupCallUseCase
import com.selvevik.featurevoip.domain.group.SubscribeToGetVoIPGroupCallUseCase
import com.selvevik.featurevoip.domain.group.UpdateVoIPGroupCallMetadataUseCase
import com.selvevik.featurevoip.manager.VoIPCallManager
import com.selvevik.featurevoip.manager.timer.VoIPTimerManager
import com.selvevik.featurevoip.presentation.notification.NotificationVoIPCallBuilder
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra

import timber.log.Timber

import toothpick.ktp.KTP
import toothpick.ktp.delegate.eagerInject

class VoIPGroupCallSessionService : BaseVoIPSession() {

    private val mapper by eagerInject<VoIPGroupMapper>()

    internal val timerManager by eagerInject<VoIPTimerManager>()

    private val notification by eagerInject<NotificationVoIPCallBuilder>()

    private val subscribeToCall by eagerInject<SubscribeToGetVoIPGroupCallUseCase>()

    internal val deleteCallById by eagerInject<DeleteVoIPGroupCallFromDbByIdUseCase>()

    private val startCall by eagerInject<StartVoIPGroupCallUseCase>()

    internal val updateMetadata by eagerInject<UpdateVoIPGroupCallMetadataUseCase>()

    internal val sendStatus by eagerInject<SendVoIPCallStatusUseCase>()

    internal val sendTimer by eagerInject<SendVoIPCallTimerUseCase>()

    internal val addToCounter by eagerInject<AddToCounterActiveVoIPCallUseCase>()

    internal val deleteFromCounter by eagerInject<DeleteFromCounterActiveVoIPCallUseCase>()

    private val groupInfo by eagerInject<GetVoIPGroupInformationDataUseCase>()

    internal var onStartVoIPGroupCall: ((VoIPGroupStartExtra) -> Unit)? = null

    internal var onCloseVoIPGroupCall: (() -> Unit)? = null

    internal var onErrorVoIPGroupCall: (() -> Unit)? = null

    internal var onMetadataVoIPGroupCall: ((List<VoIPGroupCallParticipantDataModel>) -> Unit)? = null

    internal var onStatusJoiningVoIPGroupCall: ((StringResources) -> Unit)? = null

    internal var onStatusJoinedVoIPGroupCall: ((StringResources) -> Unit)? = null

    /**
     * Keyed by call id; an entry is added only after its manager's start() returns, and only
     * onDestroy clears the map.
     */
    internal val callsManager: MutableMap<Long, VoIPCallManager> = mutableMapOf()

    internal fun log(string: String) {
        Timber.d("voip:[GROUP] $string")
    }

    override fun onBind(intent: Intent): IBinder {
        return VoIPGroupSessionBinder()
    }

    /**
     * Injection into ACCOUNT_SCOPE must come before the subscription, since eagerInject delegates
     * hold no value until inject(this) has run.
     */
    override fun onCreate() {
        super.onCreate()
        KTP.openScope("ACCOUNT_SCOPE").inject(this)

        log("<SUBSCRIBE GROUP>")
        // The subscription is the only place in this file that feeds connect, so new calls reach
        // callsManager only through it.
        subscribeToCall.execute(Unit, onSuccess = { connect(it) })
    }

    /**
     * Every branch returns START_STICKY, so the system may restart the service with a null intent;
     * a null intent matches no branch and returns without logging.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        log("<COMMAND -> ${intent?.action}>")
        when (intent?.action) {
            VOIP_START_CALL_ACTION -> {
                log("<START CALL ACTION>")

                // A missing extra gives chat id 0, which is still sent to the start use case.
                val chatIdToCall = intent.getLongExtra(VOIP_CHAT_ID_EXTRA, 0)
                // Starting does not touch callsManager; the new call shows up only when the
                // subscription later delivers it to connect.
                startCall.execute(
                    StartVoIPGroupCallUseCase.Request(chatIdToCall),
                    { log("<START COMPLETE -> WAITING SUBSCRIBE...>") })

                return START_STICKY
            }

            VOIP_JOIN_CALL_ACTION -> {
                // A missing extra falls back to 0; unless a call with id 0 is in the map, the
                // lookup is null and join is skipped, but the notification, audio and wake lock
                // steps below still run.
                val callId = intent.getLongExtra(VOIP_CALL_ID_EXTRA, VOIP_DEFAULT_LONG_VALUE)

                callsManager[callId]?.join()
                log("<JOIN CALL ACTION -> callsManager[$callId]?.join()>")
                // The notification is posted asynchronously once the group information use case
                // succeeds, so the audio mode and wake lock are set before foreground starts.
                createForegroundNotification(callId = callId)
                communicationAudioMode()
                acquireWakeLock()
                return START_STICKY
            }

            VOIP_LEAVE_CALL_BY_CALL_ID_ACTION -> {
                val callId = intent.getLongExtra(VOIP_CALL_ID_EXTRA, VOIP_DEFAULT_LONG_VALUE)

                // The teardown below runs even when no manager matches callId.
                callsManager[callId]?.leave()
                log("<LEAVE CALL ACTION -> callsManager[$callId]?.leave()>")

                stopForeground(true)
                log("<LEAVE CALL ACTION> -> stop foreground notification")

                releaseWakeLock()
                normalAudioMode()

                // These three listeners are cleared before onCloseVoIPGroupCall fires, so the
                // closing client gets no further metadata, joined-status or error callbacks from
                // this service.
                onStatusJoinedVoIPGroupCall = null
                onMetadataVoIPGroupCall = null
                onErrorVoIPGroupCall = null

                onCloseVoIPGroupCall?.invoke()
                return START_STICKY
            }

            VOIP_LEAVE_CALL_BY_CHAT_ID_ACTION -> {
                val chatId = intent.getLongExtra(VOIP_CHAT_ID_EXTRA, VOIP_DEFAULT_LONG_VALUE)
                log("<LEAVE CALL ACTION> -> chat id [$chatId]")

                // Every entry is checked, so each call in the chat is left, and the full teardown,
                // including onCloseVoIPGroupCall, runs once per matching call; with no match
                // nothing runs.
                val iterator = callsManager.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (next.value.isTheSameChatCall(chatId)) {
                        callsManager[next.key]?.leave()
                        log("<LEAVE CALL ACTION -> callsManager[${next.key}]?.leave()>")

                        releaseWakeLock()
                        log("<RELEASED WAKELOCK>")

                        normalAudioMode()
                        log("<RESET AUDIO MODE TO NORMAL>")

                        stopForeground(true)
                        log("<LEAVE CALL ACTION> -> stop foreground notification")

                        onStatusJoinedVoIPGroupCall = null
                        onMetadataVoIPGroupCall = null
                        onErrorVoIPGroupCall = null

                        log("<DESTROY> clean listeners")
                        onCloseVoIPGroupCall?.invoke()
                    }
                }
                return START_STICKY
            }

            VOIP_MUTE_CALL_BY_CALL_ID_ACTION -> {
                val callId = intent.getLongExtra(VOIP_CALL_ID_EXTRA, VOIP_DEFAULT_LONG_VALUE)
                callsManager[callId]?.mute()
                log("<MUTE CALL ACTION -> callsManager[$callId]?.mute()>")
                return START_STICKY
            }

            VOIP_MUTE_CALL_BY_CHAT_ID_ACTION -> {
                val chatId = intent.getLongExtra(VOIP_CHAT_ID_EXTRA, VOIP_DEFAULT_LONG_VALUE)
                log("<MUTE CALL ACTION> -> chat id [$chatId]")
                // Only mute() runs per matching call; the wake lock, audio mode and listeners are
                // left as they are.
                for (next in callsManager) {
                    if (next.value.isTheSameChatCall(chatId)) {
                        callsManager[next.key]?.mute()
                        log("<MUTE CALL ACTION -> callsManager[${next.key}]?.mute()>")
                    }
                }
                return START_STICKY
            }

            // Hiding only detaches the metadata and joined-status listeners and closes the screen;
            // calls keep running and the wake lock and audio mode are not touched.
            VOIP_HIDE_CALL_ACTION -> {
                onMetadataVoIPGroupCall = null
                log("<HIDE CALL ACTION> clear metadata listener")

                onStatusJoinedVoIPGroupCall = null
                log("<HIDE CALL ACTION> clear status listener")

                onCloseVoIPGroupCall?.invoke()
                return START_STICKY
            }
        }
        if (intent != null) {
            log("<NOT SUPPORTED ACTION> -> ${intent.action}")
        }
        return START_STICKY
    }

    /**
     * Returns eight use cases for the base session to work with.
     */
    override fun useCases(): List<UseCase> = arrayListOf(
        subscribeToCall, deleteCallById, startCall,
        updateMetadata, sendStatus, sendTimer,
        addToCounter, deleteFromCounter
    )

    /**
     * Each manager is stopped before the map is cleared, and listeners are nulled so no stopped
     * call can reach a client afterwards.
     */
    override fun onDestroy() {
        for (voip in callsManager) {
            voip.value.stop()
        }
        callsManager.clear()
        log("<DESTROY> stop call managers")

        onStartVoIPGroupCall = null
        onCloseVoIPGroupCall = null
        onMetadataVoIPGroupCall = null
        onStatusJoinedVoIPGroupCall = null
        onErrorVoIPGroupCall = null

        log("<DESTROY> clean listeners")

        stopForeground(true)
        log("<LEAVE CALL ACTION> -> stop foreground notification")
        super.onDestroy()
    }

    /**
     * Calls already in the map are skipped by callId, e.g. with managers for 5 and the list [5, 7]
     * only 7 is connected; calls missing from the list are not stopped here.
     */
    private fun connect(voips: List<VoIPGroupCallDataModel>) {
        log("<VOIP CALLS TO CONNECT> size -> ${voips.size}")
        log("<ACTIVE VOIP CALLS> size -> ${callsManager.size}")
        log("===<START CONNECT TO VOIP CALL>===")

        for (voip in voips) {
            if (!callsManager.containsKey(voip.callId)) {
                log("<NEW VOIP CALL> data -> $voip")
                connectToVoIPSession(voip)
            }
        }
        log("===<END CONNECT TO VOIP CALL>===")
    }

    /**
     * Builds a manager from the mapped address, attaches its listeners, starts it, then records it
     * under call.callId.
     */
    private fun connectToVoIPSession(call: VoIPGroupCallDataModel) {
        log("<CONNECT TO VOIP SESSION> with id -> ${call.callId}")

        val voIPCallManager = VoIPCallManager(context = this)
        voIPCallManager.create(mapper.toVoIPAddressDataModel(call))

        // Stop, call-status, metadata and participant events go to listener objects built from
        // this service and the call; errors are only logged.
        voIPCallManager.onStopReasonStatusTypeListener = (
            VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda1(this, call)
        )

        voIPCallManager.onErrorReasonStatusTypeListener = { _, callId, errorStatus ->
            log("<ERROR REASON> -> callId[$callId] error[$errorStatus]")
        }

        voIPCallManager.onCallStatusTypeListener = (
            VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda3(this, call)
        )

        voIPCallManager.onVoIPConferenceMetadataListener = (
            VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda4(this, call)
        )

        voIPCallManager.onVoIPParticipantStatusListener = (
            VoIPGroupCallSessionServiceConnectToVoIPSessionInlinedApplyLambda5(this, call)
        )

        voIPCallManager.start()
        callsManager[call.callId] = voIPCallManager
    }

    internal fun createForegroundNotification(callId: Long) {
        // startForeground is called only if the group information lookup succeeds, so a failed
        // lookup leaves the service without a foreground notification.
        groupInfo.execute(GetVoIPGroupInformationDataUseCase.Request(callId), onSuccess = {
            startForeground(
                callId.toInt(),
                notification.createForegroundVoIPGroupCall(group = it)
            )
            log("<FOREGROUND NOTIFICATION> group -> $it")
        })
    }

    /**
     * The handle a bound client gets from onBind; each setter replaces the single listener in its
     * slot, and each clear method nulls it.
     */
    inner class VoIPGroupSessionBinder : Binder() {
        fun setOnUpdateMetadataVoIPGroupCall(listener: (List<VoIPGroupCallParticipantDataModel>) -> Unit) {
            onMetadataVoIPGroupCall = listener
        }

        fun clearUpdateMetadataVoIPGroupCall() {
            onMetadataVoIPGroupCall = null
        }

        fun setOnStatusVoIPGroupJoiningCall(listener: (StringResources) -> Unit) {
            onStatusJoiningVoIPGroupCall = listener
        }

        fun clearStatusVoIPGroupJoiningCall() {
            onStatusJoiningVoIPGroupCall = null
        }

        fun setOnStatusVoIPGroupJoinedCall(listener: (StringResources) -> Unit) {
            onStatusJoinedVoIPGroupCall = listener
        }

        fun clearStatusVoIPGroupJoinedCall() {
            onStatusJoinedVoIPGroupCall = null
        }

        fun setOnStartVoIPGroupCall(listener: (VoIPGroupStartExtra) -> Unit) {
            onStartVoIPGroupCall = listener
        }

        fun setOnLeaveVoIPGroupCall(listener: () -> Unit) {
            onCloseVoIPGroupCall = listener
        }
    }

    companion object {

        private const val VOIP_START_CALL_ACTION = "VOIP_START_CALL_ACTION"

        private const val VOIP_JOIN_CALL_ACTION = "VOIP_JOIN_CALL_ACTION"

        private const val VOIP_LEAVE_CALL_BY_CALL_ID_ACTION = "VOIP_LEAVE_CALL_ACTION"

        private const val VOIP_LEAVE_CALL_BY_CHAT_ID_ACTION = "VOIP_LEAVE_CALL_BY_CHAT_ID_ACTION"

        private const val VOIP_MUTE_CALL_BY_CALL_ID_ACTION = "VOIP_MUTE_CALL_BY_CALL_ID_ACTION"

        private const val VOIP_MUTE_CALL_BY_CHAT_ID_ACTION = "VOIP_MUTE_CALL_BY_CHAT_ID_ACTION"

        private const val VOIP_HIDE_CALL_ACTION = "VOIP_HIDE_CALL_ACTION"

        /**
         * Shared by the start, leave-by-chat and mute-by-chat intents.
         */
        private const val VOIP_CHAT_ID_EXTRA = "VOIP_START_CHAT_ID_EXTRA"

        private const val VOIP_CALL_ID_EXTRA = "VOIP_CALL_ID_EXTRA"

        /**
         * Fallback for a missing call id or chat id extra in every action except start.
         */
        private const val VOIP_DEFAULT_LONG_VALUE = 0L

        /**
         * Base intent aimed at this service; the factories below add one action and at most one id
         * extra, matching the keys onStartCommand reads.
         */
        fun getSessionIntent(context: Context) =
            Intent(context, VoIPGroupCallSessionService::class.java)

        fun getStartVoIPGroupSession(context: Context, chatId: Long) =
            getSessionIntent(context).apply {
                action = VOIP_START_CALL_ACTION
                putExtra(VOIP_CHAT_ID_EXTRA, chatId)
            }

        fun getJoinVoIPGroupSession(context: Context, callId: Long) =
            getSessionIntent(context).apply {
                action = VOIP_JOIN_CALL_ACTION
                putExtra(VOIP_CALL_ID_EXTRA, callId)
            }

        fun getLeaveVoIPGroupSessionByCallId(context: Context, callId: Long) =
            getSessionIntent(context).apply {
                action = VOIP_LEAVE_CALL_BY_CALL_ID_ACTION
                putExtra(VOIP_CALL_ID_EXTRA, callId)
            }

        fun getLeaveVoIPGroupSessionByChatId(context: Context, chatId: Long) =
            getSessionIntent(context).apply {
                action = VOIP_LEAVE_CALL_BY_CHAT_ID_ACTION
                putExtra(VOIP_CHAT_ID_EXTRA, chatId)
            }

        fun getMuteVoIPGroupSessionByCallId(context: Context, callId: Long) =
            getSessionIntent(context).apply {
                action = VOIP_MUTE_CALL_BY_CALL_ID_ACTION
                putExtra(VOIP_CALL_ID_EXTRA, callId)
            }

        fun getMuteVoIPGroupSessionByChatId(context: Context, chatId: Long) =
            getSessionIntent(context).apply {
                action = VOIP_MUTE_CALL_BY_CHAT_ID_ACTION
                putExtra(VOIP_CHAT_ID_EXTRA, chatId)
            }

        /**
         * Carries no id, since hiding acts on the listeners and not on a particular call.
         */
        fun getHideVoIPGroupSession(context: Context) =
            getSessionIntent(context).apply {
                action = VOIP_HIDE_CALL_ACTION
            }
    }
}
