/*
 * Wraps one VoipManager session for one chat call and turns its library callbacks into the
 * feature's own data-model values. create builds the session only when none is held. start, join,
 * mute, leave and the waiting-track toggles then act on that session, and each does nothing while
 * no session is held. stop stops and releases the library manager and clears the session, so
 * create can build a new one. Four private callback lambdas are handed to VoipManager when it is
 * built; each reads the current session's chat and call ids and forwards a converted value to the
 * matching public listener.
 */
package com.selvevik.featurevoip.manager

import android.content.Context

import com.selvevik.featurevoip.data.general.model.VoIPAddressDataModel
import com.selvevik.featurevoip.data.general.model.VoIPCallDataModel
import com.selvevik.featurevoip.data.general.model.VoIPManagerDataModel
import com.selvevik.featurevoip.data.general.model.VoIPParticipantsMetadataDataModel
import com.selvevik.featurevoip.data.type.VoIPCallStatusTypeDataModel
import com.selvevik.featurevoip.data.type.VoIPErrorReasonStatusTypeDataModel
import com.selvevik.featurevoip.data.type.VoIPParticipantStatusTypeDataModel
import com.selvevik.featurevoip.data.type.VoIPStopReasonStatusTypeDataModel
import com.tellera.call.VoipAddressType
import com.tellera.call.VoipCallActivityType
import com.tellera.call.VoipConferenceMetadata
import com.tellera.call.VoipControllerLoggingCategory
import com.tellera.call.VoipIPAdressParams
import com.tellera.call.VoipManager
import com.tellera.call.VoipParticipantStatusType
import com.tellera.call.VoipProtocolType
import com.tellera.call.VoipServerErrorType
import com.tellera.call.VoipStopReasonType

import java.util.Locale

internal class VoIPCallManager(
    private val context: Context
) {

    /**
     * Each listener receives chatId, then callId, then the converted value; while a listener is
     * null its events are dropped.
     */
    var onCallStatusTypeListener: ((Long, Long, VoIPCallStatusTypeDataModel) -> Unit)? = null
    var onVoIPConferenceMetadataListener: ((Long, Long, VoIPParticipantsMetadataDataModel) -> Unit)? = null
    var onVoIPParticipantStatusListener: ((Long, Long, VoIPParticipantStatusTypeDataModel) -> Unit)? = null
    var onStopReasonStatusTypeListener: ((Long, Long, VoIPStopReasonStatusTypeDataModel) -> Unit)? = null
    var onErrorReasonStatusTypeListener: ((Long, Long, VoIPErrorReasonStatusTypeDataModel) -> Unit)? = null

    /**
     * Holds the call ids together with their library manager; null means no session, and the
     * callbacks below forward nothing.
     */
    private var voIP: VoIPManagerDataModel? = null

    init {
        // Called on the VoipManager type rather than an instance, so logging is switched on for
        // every category before create can build any manager.
        VoipManager.setLogging(VoipControllerLoggingCategory.ON_ALL, true)
    }

    fun create(voIPAddressDataModel: VoIPAddressDataModel) {
        // A second create while a session is held is ignored, even for a different call; stop must
        // run first for new ids to take effect.
        if (voIP == null) {
            val voIPCall = VoIPCallDataModel(
                voIPAddressDataModel.voIPChatId,
                voIPAddressDataModel.voIPCallId
            )
            // The callback properties are used here; they are initialized during construction, so
            // they already exist whenever create runs afterwards.
            val voIPManager = VoIPManagerDataModel(
                voIPCall,
                VoipManager(
                    voIPAddressDataModel.toVoIPParams(),
                    context,
                    managerStopped,
                    callActivity,
                    callMetadata,
                    participantStatus
                )
            )
            voIP = voIPManager
        }
    }

    fun start() {
        voIP?.manager?.start()
    }

    fun join() {
        voIP?.manager?.join()
    }

    fun mute() {
        // Flips the current state instead of setting a target: muted becomes unmuted, and unmuted
        // becomes muted.
        voIP?.manager?.apply { setMicMuted(!isMicMuted()) }
    }

    fun leave() {
        voIP?.manager?.leave()
    }

    fun stop() {
        // The manager is stopped before it is released.
        voIP?.manager?.stop()
        voIP?.manager?.release()
        // Any callback that arrives after this line finds no session, so no listener hears about
        // it.
        voIP = null
    }

    fun startPlayWaitingTrack() {
        voIP?.manager?.playWaitingTrack = true
    }

    fun stopPlayWaitingTrack() {
        voIP?.manager?.playWaitingTrack = false
    }

    /**
     * With no session the comparison is null == callId, which is false for every Long, so both
     * checks return false.
     */
    fun isTheSameCall(callId: Long) = voIP?.call?.callId == callId

    fun isTheSameChatCall(chatId: Long) = voIP?.call?.chatId == chatId

    /**
     * Each stop event fires two listeners in order, stop reason first and then error reason, with
     * the same chat and call ids.
     */
    private val managerStopped: (VoipStopReasonType, VoipServerErrorType) -> Unit =
        { reasonStatus, errorStatus ->
            voIP?.call?.let {
                onStopReasonStatusTypeListener?.invoke(it.chatId, it.callId, reasonStatus.convert())
                onErrorReasonStatusTypeListener?.invoke(it.chatId, it.callId, errorStatus.convert())
            }
        }

    /**
     * Call-state changes reach the listener only while a session is held.
     */
    private val callActivity: (VoipCallActivityType) -> Unit = {
        voIP?.call?.let { call ->
            onCallStatusTypeListener?.invoke(call.chatId, call.callId, it.convert())
        }
    }

    private val callMetadata: (VoipConferenceMetadata) -> Unit = {
        voIP?.call?.let { call ->
            onVoIPConferenceMetadataListener?.invoke(call.chatId, call.callId, it.convert())
        }
    }

    private val participantStatus: (VoipParticipantStatusType) -> Unit = {
        voIP?.call?.let { call ->
            onVoIPParticipantStatusListener?.invoke(call.chatId, call.callId, it.convert())
        }
    }

    private fun VoIPAddressDataModel.toVoIPParams(): VoipIPAdressParams {
        // Maps by name: the data-model constant name, lowercased, must exactly match a
        // VoipProtocolType constant, or valueOf throws IllegalArgumentException.
        // Locale.ROOT means the lowercasing does not depend on the device locale.
        val voIPProtocolType = protocolType.name.lowercase(Locale.ROOT).let { VoipProtocolType.valueOf(it) }
        val voipAddressType = addressType.name.lowercase(Locale.ROOT).let { VoipAddressType.valueOf(it) }
        // Arguments are positional, so this order must match the VoipIPAdressParams constructor.
        return VoipIPAdressParams(
            address, port,
            voIPProtocolType, voipAddressType,
            channelId, senderId, key
        )
    }

    /**
     * map { it } builds new lists, so the data model holds its own list instances rather than the
     * library's, although the elements are shared.
     */
    private fun VoipConferenceMetadata.convert() = VoIPParticipantsMetadataDataModel(
        active.map { it }, duration, muted.map { it }, participants.map { it }
    )

    /**
     * Both unsupportedError and unknow become UNKNOWN_ERROR, while unsupported keeps its own
     * UNSUPPORTED value. Because this when is an expression with no else, a new library constant
     * breaks compilation until it is mapped here.
     */
    private fun VoipServerErrorType.convert() = when (this) {
        VoipServerErrorType.noError -> VoIPErrorReasonStatusTypeDataModel.NO_ERROR
        VoipServerErrorType.unsupportedError -> VoIPErrorReasonStatusTypeDataModel.UNKNOWN_ERROR
        VoipServerErrorType.unknow -> VoIPErrorReasonStatusTypeDataModel.UNKNOWN_ERROR
        VoipServerErrorType.channelNotFound -> VoIPErrorReasonStatusTypeDataModel.CHAT_NOT_FOUND_ERROR
        VoipServerErrorType.senderNotInChannel -> VoIPErrorReasonStatusTypeDataModel.SENDER_NOT_IN_CHANNEL_ERROR
        VoipServerErrorType.connectionNotInitialized -> VoIPErrorReasonStatusTypeDataModel.CONNECTION_NOT_INITIALIZE_ERROR
        VoipServerErrorType.parsingError -> VoIPErrorReasonStatusTypeDataModel.PARSING_ERROR
        VoipServerErrorType.unsupported -> VoIPErrorReasonStatusTypeDataModel.UNSUPPORTED
    }

    /**
     * Maps each library stop reason to exactly one data-model value; the library's misspelled
     * constant names are matched as they stand.
     */
    private fun VoipStopReasonType.convert() = when (this) {
        VoipStopReasonType.canNotStart -> VoIPStopReasonStatusTypeDataModel.CAN_NOT_START
        VoipStopReasonType.ownerStopped -> VoIPStopReasonStatusTypeDataModel.OWNER_STOPPED
        VoipStopReasonType.systemError -> VoIPStopReasonStatusTypeDataModel.SYSTEM_ERROR
        VoipStopReasonType.serverUnavaliable -> VoIPStopReasonStatusTypeDataModel.SERVER_UNAVAILABLE
        VoipStopReasonType.unknownServerReason -> VoIPStopReasonStatusTypeDataModel.UNKNOWN_SERVER_REASON
        VoipStopReasonType.serverStop -> VoIPStopReasonStatusTypeDataModel.SERVER_STOP
        VoipStopReasonType.opponentStop -> VoIPStopReasonStatusTypeDataModel.OPPONENT_STOP
        VoipStopReasonType.noResponceFromOpponen -> VoIPStopReasonStatusTypeDataModel.NO_RESPONSE_FROM_OPPONENT
        VoipStopReasonType.unsupported -> VoIPStopReasonStatusTypeDataModel.UNSUPPORTED
    }

    private fun VoipCallActivityType.convert() = when (this) {
        VoipCallActivityType.created -> VoIPCallStatusTypeDataModel.CREATED
        VoipCallActivityType.connecting -> VoIPCallStatusTypeDataModel.CONNECTING
        VoipCallActivityType.reconnecting -> VoIPCallStatusTypeDataModel.RECONNECTING
        // connectionEstablished maps to CONNECTING_ESTABLISHED, not to a separately named
        // established state.
        VoipCallActivityType.connectionEstablished -> VoIPCallStatusTypeDataModel.CONNECTING_ESTABLISHED
        VoipCallActivityType.callActive -> VoIPCallStatusTypeDataModel.CALL_ACTIVE
        VoipCallActivityType.closing -> VoIPCallStatusTypeDataModel.CLOSING
        VoipCallActivityType.unsupported -> VoIPCallStatusTypeDataModel.UNSUPPORTED
    }

    /**
     * Maps each participant status one to one by meaning, with no else branch.
     */
    private fun VoipParticipantStatusType.convert() = when (this) {
        VoipParticipantStatusType.waiting_status_from_server -> VoIPParticipantStatusTypeDataModel.WAITING_STATUS_FROM_SERVER
        VoipParticipantStatusType.inactive -> VoIPParticipantStatusTypeDataModel.INACTIVE
        VoipParticipantStatusType.active -> VoIPParticipantStatusTypeDataModel.ACTIVE
        VoipParticipantStatusType.inactive_rejected -> VoIPParticipantStatusTypeDataModel.INACTIVE_REJECTED
        VoipParticipantStatusType.active_on_another_device -> VoIPParticipantStatusTypeDataModel.ACTIVE_ON_ANOTHER_DEVICE
        VoipParticipantStatusType.unsupported -> VoIPParticipantStatusTypeDataModel.UNSUPPORTED
    }

}
