package com.selvevik.featurevoip.session

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.PowerManager

import com.selvevik.featurevoip.data.p2p.mapper.VoIPP2PMapper
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PCallDataModel
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel
import com.selvevik.featurevoip.data.type.VoIPErrorReasonStatusTypeDataModel
import com.selvevik.featurevoip.data.type.VoIPParticipantStatusTypeDataModel
import com.selvevik.featurevoip.domain.general.SendVoIPCallStatusUseCase
import com.selvevik.featurevoip.domain.general.SendVoIPCallTimerUseCase
import com.selvevik.featurevoip.domain.p2p.UpdateVoIPP2PCallMetadataUseCase
import com.selvevik.featurevoip.manager.VoIPCallManager
import com.selvevik.featurevoip.manager.timer.VoIPTimerManager
import com.selvevik.shareui.StringResources
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra

import timber.log.Timber

import toothpick.InjectConstructor

/**
 * Owns at most one active P2P call manager; a second notification while one exists is routed to
 * declineCall instead of replacing it.
 */
@InjectConstructor
class VoIPP2PNotificationCallSession(
    private val context: Context,
    private val mapper: VoIPP2PMapper,
    internal val timerManager: VoIPTimerManager,
    internal val sendStatus: SendVoIPCallStatusUseCase,
    internal val sendTimer: SendVoIPCallTimerUseCase,
    internal val updateMetadata: UpdateVoIPP2PCallMetadataUseCase,
) {

    internal var callManager: VoIPCallManager? = null

    var onCloseVoIPP2PCall: (() -> Unit)? = null
    var onStatusVoIPP2PCall: ((StringResources) -> Unit)? = null
    var onMetadataVoIPP2PCall: ((VoIPP2PMetadataDataModel) -> Unit)? = null

    private var wakeLock: PowerManager.WakeLock? = null
    private var audioManager: AudioManager? = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    init {
        initWakeLock()
    }

    /**
     * A non-null callManager means a call is already running, so the incoming extra is treated as
     * a call to decline rather than a new session.
     */
    fun create(extra: VoIPP2PNotificationExtra) {
        if (callManager == null) {
            log("<CREATE VOIP CALL> -> $extra")
            createVoIPSession(
                call = mapper.toVoIPP2PCallDataModel(extra)
            )
        } else {
            log("<DECLINE VOIP CALL> -> $extra")
            declineCall(
                call = mapper.toVoIPP2PCallDataModel(extra)
            )
        }
    }

    fun mute() {
        callManager?.mute()
    }

    /**
     * Order matters: the manager is stopped before the wake lock is released and listeners are
     * cleared, so stop callbacks still see valid state.
     */
    fun destroy() {
        callManager?.stop()
        callManager = null
        log("<DESTROY> stop call manager")

        audioManager = null
        log("<DESTROY> clean audio manager")

        releaseWakeLock()
        log("<DESTROY> release wakelock")
        // Released before being nulled; nulling first would leave a held lock with no reference to
        // release it.
        wakeLock = null
        log("<DESTROY> clean wakelock")

        onCloseVoIPP2PCall = null
        onStatusVoIPP2PCall = null
        onMetadataVoIPP2PCall = null
        log("<DESTROY> clear listeners")
    }

    private fun createVoIPSession(call: VoIPP2PCallDataModel) {
        log("<CREEATE VOIP SESSION> with id -> ${call.callId}")
        val voIPCallManager = VoIPCallManager(context)
        voIPCallManager.create(mapper.toVoIPAddressDataModel(call))
        voIPCallManager.onStopReasonStatusTypeListener = { _, callId, status ->
            log("stop reason -> callId[$callId] status[$status]")
            // Clearing callManager here lets the next create() start a fresh session instead of
            // declining.
            callManager?.stop()
            callManager = null
            log("<STOPPED> voip call by call id -> $callId")
            log("<STOPPED> call manager")
            timerManager.stop(callId)
            log("<STOPPED CALL TIMER>")
            // Posted to the main looper because this listener may fire off the main thread and the
            // close callback drives UI.
            Handler(Looper.getMainLooper()).post {
                onCloseVoIPP2PCall?.invoke()
                log("<STOPPED> voip call container")
            }
            releaseWakeLock()
            log("<STOPPED RELEASED WAKELOCK>")
            normalAudioMode()
            log("<STOPPED SET NORMAL AUDIO MODE>")
        }
        voIPCallManager.onErrorReasonStatusTypeListener = { _, callId, error: VoIPErrorReasonStatusTypeDataModel ->
            log("call error -> callId[$callId] error[$error]")
        }
        voIPCallManager.onCallStatusTypeListener = (
            VoIPP2PNotificationCallSessionCreateVoIPSessionInlinedApplyLambda3(this, call)
        )
        voIPCallManager.onVoIPConferenceMetadataListener = (
            VoIPP2PNotificationCallSessionCreateVoIPSessionInlinedApplyLambda4(this, call)
        )
        voIPCallManager.onVoIPParticipantStatusListener = { _, callId, status ->
            log("call participant -> callId[$callId] status[$status]")
            when (status) {
                // INACTIVE is taken as the point to join: the screen-off proximity lock is
                // acquired and the audio mode switched to communication.
                VoIPParticipantStatusTypeDataModel.INACTIVE -> {
                    acquireWakeLock()
                    log("<JOIN OUTGOING P2P CALL>")
                    callManager?.join()
                    communicationAudioMode()
                }
                VoIPParticipantStatusTypeDataModel.ACTIVE_ON_ANOTHER_DEVICE -> {
                    // Status and metadata listeners are cleared first so no further updates reach
                    // the UI while this device leaves.
                    onMetadataVoIPP2PCall = null
                    onStatusVoIPP2PCall = null
                    log("<ACTIVE ON ANOTHER DEVICE> clear listeners")
                    releaseWakeLock()
                    log("<ACTIVE ON ANOTHER DEVICE> released wakelock")
                    normalAudioMode()
                    log("<ACTIVE ON ANOTHER DEVICE> normalized audio mode")
                    callManager?.leave()
                    log("<ACTIVE ON ANOTHER DEVICE -> callManager?.leave()>")
                    // Close callback is invoked once and then dropped so a later stop cannot fire
                    // it again.
                    onCloseVoIPP2PCall?.invoke()
                    onCloseVoIPP2PCall = null
                }
                VoIPParticipantStatusTypeDataModel.UNSUPPORTED -> { callManager?.stop() }
                else -> Unit
            }
        }
        // Listeners are all registered before start() so no early event is missed; the manager is
        // stored only after starting.
        voIPCallManager.start()
        callManager = voIPCallManager
    }

    // A different call arriving while one is active gets its own short-lived manager that stops it
    private fun declineCall(call: VoIPP2PCallDataModel) {
        callManager?.let {
            // A repeat notification for the same call id is ignored rather than declined.
            if (!it.isTheSameCall(call.callId)) {
                val voIPCallManager = VoIPCallManager(context)
                voIPCallManager.create(mapper.toVoIPAddressDataModel(call))
                voIPCallManager.onVoIPParticipantStatusListener = { _, callId, status ->
                    log("<DECLINE VOIP CALL> call participant -> callId[$callId] status[$status]")
                    if (status == VoIPParticipantStatusTypeDataModel.INACTIVE) {
                        voIPCallManager.stop()
                    }
                    // Unregisters after the first participant event, so only one status is handled
                    // whether or not it stopped the call.
                    voIPCallManager.onVoIPParticipantStatusListener = (null)
                }
                voIPCallManager.start()
            }
        }
    }

    private fun acquireWakeLock() {
        // isHeld checks keep acquire and release paired; a null lock from failed init makes both
        // no-ops.
        if (wakeLock?.isHeld == false) wakeLock?.acquire()
    }

    internal fun releaseWakeLock() {
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }

    private fun initWakeLock() {
        // Failure is only logged; the session then runs with no proximity lock.
        try {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                javaClass.simpleName
            )
        } catch (e: Exception) {
            Timber.e("Error initializing proximity sensor: $e")
        }
    }

    private fun communicationAudioMode() {
        audioManager?.mode = AudioManager.MODE_IN_COMMUNICATION
    }

    internal fun normalAudioMode() {
        audioManager?.mode = AudioManager.MODE_NORMAL
    }

    internal fun log(message: String) = Timber.d("voip:[P2P_NOTIFICATION] $message")
}
