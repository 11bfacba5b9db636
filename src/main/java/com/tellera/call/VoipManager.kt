/*
 * Wraps a native voice-call instance whose handle, made by one of two constructors, gates every
 * other call: a handle of zero or less turns control calls into no-ops and getters into fallback
 * values. Start, join, leave and stop queue their blocking native calls on AsyncTask's shared
 * serial executor, so they run one at a time in the order requested; release runs inline. After a
 * join it can loop a waiting tune through MediaPlayer until the call turns active or closing, or
 * the caller leaves, stops or releases. A cancel flag guarded by the instance lock keeps a join
 * that finishes late from restarting a tune already cancelled. Private converters turn raw int
 * codes into enums, with unknown codes becoming unsupported, before invoking the callbacks given
 * at construction.
 */
package com.tellera.call

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.AsyncTask
import android.util.Log

class VoipManager {

    val TAG = "VoipManager"

    /**
     * Returns as soon as the task is queued; nativeStart runs later on the background executor,
     * behind any earlier queued start, join, leave or stop.
     */
    fun start() = native_ { 
        AsyncTask.execute {
            Log.v(TAG, "nativeStart(nativeInst) - begin")
            nativeStart(nativeInst)
            Log.v(TAG, "nativeStart(nativeInst) - end")
        }
    }

    fun join() = native_ { 
        // Clears the cancel flag before queuing, under the lock stopWaitingTrack takes, so a
        // cancellation left over from an earlier call does not suppress this join's tune.
        synchronized(this@VoipManager) { waitingTrackCancelled = false }
        AsyncTask.execute {
            Log.v(TAG, "nativeJoinConference(nativeInst) - begin")
            nativeJoinConference(nativeInst)
            // Checked under the same lock once the native join returns: if leave, stop, release or
            // a callActive or closing activity ran stopWaitingTrack in the meantime, the flag is
            // true and no tune starts.
            synchronized(this@VoipManager) { if (!waitingTrackCancelled) startWaitingTrack() }
            Log.v(TAG, "nativeJoinConference(nativeInst) - end")
        }
    }

    fun leave() = native_ { 
        AsyncTask.execute {
            Log.v(TAG, "nativeLeaveConference(nativeInst) - begin")
            nativeLeaveConference(nativeInst)
            // The tune is silenced only after the native leave completes, on the background
            // thread.
            stopWaitingTrack()
            Log.v(TAG, "nativeLeaveConference(nativeInst) - end")
        } 
    }

    fun stop() = native_ { 
        // Unlike leave, stop silences the tune at once on the caller's thread, before the native
        // stop is even queued.
        stopWaitingTrack()
        AsyncTask.execute {
            Log.v(TAG, "nativeStop(nativeInst) - begin")
            nativeStop(nativeInst)
            Log.v(TAG, "nativeStop(nativeInst) - end")
        } 
    }

    fun release() = native_ { 
        stopWaitingTrack()
        nativeRelease(nativeInst)
    }

    /**
     * Getters fall back to 0.0, unsupported or false when there is no handle; setMicMuted below
     * then does nothing.
     */
    fun callDuration(): Double = if (nativeInst <= 0) 0.0 else nativeCallDuration(nativeInst)

    fun participantStatusType(): VoipParticipantStatusType = 
        if (nativeInst <= 0) VoipParticipantStatusType.unsupported else VoipParticipantStatusType.fromInt(nativeVoipParticipantStatusType(nativeInst))

    fun callActivity(): VoipCallActivityType = 
        if (nativeInst <= 0) VoipCallActivityType.unsupported else VoipCallActivityType.fromInt(nativeCallActivity(nativeInst))

    fun isMicMuted() = if (nativeInst <= 0) false else nativeCallGetMicMuted(nativeInst)

    fun setMicMuted(value: Boolean) { if (nativeInst <= 0) {} else nativeCallSetMicMuted(nativeInst, value) }

    /**
     * Off by default; startWaitingTrack plays nothing unless this is true when a join completes.
     */
    var playWaitingTrack = false

    /**
     * Holds the looping player while the tune plays; it is set to null again by stopWaitingTrack.
     */
    protected var waitingTrackPlayer: MediaPlayer? = null

    /**
     * True once stopWaitingTrack has run; join resets it to false, and both reads and writes
     * happen under the instance lock.
     */
    private var waitingTrackCancelled = false

    /**
     * The handle comes from nativeInitWithHost; the activity callback is wrapped so the caller's
     * callback runs first and the tune then stops on callActive or closing.
     */
    constructor(voipParams: VoipHostnameParams, // params for opponent connection
        audioEffectsContext: Context? = null, // context for player sounds
        managerStopped: ((VoipStopReasonType, VoipServerErrorType) -> Unit), // trigger called when connection stopped
        callActity: ((VoipCallActivityType) -> Unit),  // trigger called when call status changed
        callMetadata: ((VoipConferenceMetadata) -> Unit), // trigger when metadata received
        participantStatus: ((VoipParticipantStatusType) -> Unit)  // trigger when participant status changed
    ) {
        nativeInst = nativeInitWithHost(
            voipParams.hostname,
            voipParams.port,
            voipParams.protocolType.raw,
            voipParams.senderID,
            voipParams.channelID,
            voipParams.key
        )
        this@VoipManager.managerStoppedCallback = managerStopped
        this@VoipManager.audioEffectsContext = audioEffectsContext
        this@VoipManager.callActityCallback = {
            callActity(it)
            if ((it == VoipCallActivityType.callActive)  || (it == VoipCallActivityType.closing)) {
                this.stopWaitingTrack()
            }
        }
        this@VoipManager.callMetadataCallback = callMetadata
        this@VoipManager.participantStatus = participantStatus
    }

    /**
     * Same as the hostname constructor, but it passes an address and the raw address type code to
     * nativeInitWith.
     */
    constructor(voipParams: VoipIPAdressParams, // params for opponent connection
        audioEffectsContext: Context? = null, // context for player sounds
        managerStopped: ((VoipStopReasonType, VoipServerErrorType) -> Unit), // trigger called when connection stopped
        callActity: ((VoipCallActivityType) -> Unit),  // trigger called when call status changed
        callMetadata: ((VoipConferenceMetadata) -> Unit), // trigger when metadata received
        participantStatus: ((VoipParticipantStatusType) -> Unit)  // trigger when participant status changed
    ) {
        nativeInst = nativeInitWith(
            voipParams.address,
            voipParams.port,
            voipParams.protocolType.raw,
            voipParams.addressType.raw,
            voipParams.senderID,
            voipParams.channelID,
            voipParams.key
        )
        this@VoipManager.managerStoppedCallback = managerStopped
        this@VoipManager.audioEffectsContext = audioEffectsContext
        this@VoipManager.callActityCallback = {
            callActity(it)
            if ((it == VoipCallActivityType.callActive)  || (it == VoipCallActivityType.closing)) {
                this.stopWaitingTrack()
            }
        }
        this@VoipManager.callMetadataCallback = callMetadata
        this@VoipManager.participantStatus = participantStatus
    }

    @Synchronized
    internal fun startWaitingTrack() {
        if (playWaitingTrack) {
            // With no context no sound can be created, so the method returns and nothing plays.
            val context = this.audioEffectsContext ?: return
            // MediaPlayer.create returns null when creation fails, and the safe calls below then
            // do nothing.
            waitingTrackPlayer = MediaPlayer.create(context, R.raw.com_tellera_call_incall)
            waitingTrackPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Looping keeps the tune repeating until stopWaitingTrack stops it.
            waitingTrackPlayer?.isLooping = true
            waitingTrackPlayer?.start()
        } else return
    }

    @Synchronized
    internal fun stopWaitingTrack() {
        // The flag is set even when nothing is playing, so a join still running in the background
        // will not start the tune afterwards.
        waitingTrackCancelled = true
        waitingTrackPlayer?.stop()
        waitingTrackPlayer = null
    }

    /**
     * Native handle set once in a constructor; each public method treats values of zero or less as
     * having no instance.
     */
    protected var nativeInst: Long = 0

    private external fun nativeInitWithHost(
        hostname: String,
        port: Int,
        protocolType: Int,
        senderID: String,
        channelID: String,
        key: String
    ): Long

     private external fun nativeInitWith(
        address: String,
        port: Int,
        protocolType: Int,
        addressType: Int,
        senderID: String,
        channelID: String,
        key: String
    ): Long

     private external fun nativeRelease(instancePtr: Long)

    internal external fun nativeStart(instancePtr: Long)

    internal external fun nativeStop(instancePtr: Long)

    internal external fun nativeJoinConference(instancePtr: Long)

    internal external fun nativeLeaveConference(instancePtr: Long)

    private external fun nativeCallDuration(instancePtr: Long): Double

    private external fun nativeCallActivity(instancePtr: Long): Int

    private external fun nativeVoipParticipantStatusType(instancePtr: Long): Int

    private external fun nativeCallGetMicMuted(instancePtr: Long): Boolean

    private external fun nativeCallSetMicMuted(instancePtr: Long, isMuted: Boolean)

    private external fun nativeVersion(): String

    companion object {
        /**
         * Runs when the VoipManager class is first initialized, so the library is loaded before
         * any instance can call its external functions.
         */
        init {
            System.loadLibrary("tellera-lib")
        }

        @JvmStatic
        private external fun nativeSetLogging(category: Long, on: Boolean)

        /**
         * Passes the category's raw Long code and the on flag straight to the native layer.
         */
        fun setLogging(category: VoipControllerLoggingCategory, on: Boolean) = VoipManager.nativeSetLogging(category.raw, on)

        fun version() : String = ""
    }

    /**
     * Shared guard for the control calls: with a handle of zero or less the block is skipped, so
     * nothing is queued and no native call is made.
     */
    private fun native_(call: () -> Unit) {
        if (nativeInst <= 0) return else call()
    }

    protected var managerStoppedCallback: ((VoipStopReasonType, VoipServerErrorType) -> Unit)

    protected var audioEffectsContext: Context? = null

    protected var callMetadataCallback: ((VoipConferenceMetadata) -> Unit)

    protected var participantStatus: ((VoipParticipantStatusType) -> Unit)

    protected var callActityCallback: ((VoipCallActivityType) -> Unit)

    /**
     * Maps raw ints through fromInt; for example an unknown reason 42 reaches the callback as
     * VoipStopReasonType.unsupported.
     */
    private fun managerStopped(reason: Int, error: Int) {
        managerStoppedCallback(VoipStopReasonType.fromInt(reason), VoipServerErrorType.fromInt(error))
    }

    private fun managerCallActivity(activity: Int) {
        callActityCallback(VoipCallActivityType.fromInt(activity))
    }

    private fun managerParticipantStatus(status: Int) {
        participantStatus(VoipParticipantStatusType.fromInt(status))

    }

    /**
     * Packs the duration and the three name arrays into a single VoipConferenceMetadata for the
     * callback.
     */
    private fun managerConferenceMetadata(duration: Double, participants: Array<String>,
                                          muted: Array<String>, active: Array<String>) {
        callMetadataCallback(VoipConferenceMetadata(duration, participants, muted, active))
    }
}
