/*
 * Declares the navigation calls for one-to-one and group voice calls. These cover leave, mute and
 * hide actions keyed by call or chat id, screens or containers opened from incoming, outgoing,
 * group-start, group-join and notification extras, and a call-quality rating screen. Every method
 * has a default body that only writes a Timber debug line and returns. An implementer therefore
 * overrides just the calls it supports, and the rest do nothing visible.
 */
package com.selvevik.core.navigation.routers.voip

import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra
import timber.log.Timber

interface VoIPNavigator {

    /**
     * Leave and mute each come in a call-id and a chat-id form; the defaults never check the id,
     * so any value, zero included, is only logged.
     */
    fun sendVoIPGroupLeaveActionByCallId(callId: Long) {
        Timber.d("Default method")
    }

    fun sendVoIPGroupLeaveActionByChatId(chatId: Long) {
        Timber.d("Default method")
    }

    fun sendVoIPGroupMuteActionByCallId(callId: Long) {
        Timber.d("Default method")
    }

    fun sendVoIPGroupMuteActionByChatId(chatId: Long) {
        Timber.d("Default method")
    }

    fun sendVoIPGroupHideAction() {
        Timber.d("Default method")
    }

    fun sendVoIPP2PLeaveAction() {
        Timber.d("Default method")
    }

    /**
     * The start, join and replace screens for incoming calls all take the same extra type, which
     * the defaults ignore.
     */
    fun startVoIPP2PIncomingCallScreen(extra: VoIPP2PIncomingExtra) {
        Timber.d("Default method")
    }

    fun startVoIPP2PIncomingCallContainer(extra: VoIPP2PIncomingExtra) {
        Timber.d("Default method")
    }

    fun joinVoIPP2PIncomingActiveCallScreen(extra: VoIPP2PIncomingExtra) {
        Timber.d("Default method")
    }

    fun joinVoIPP2PIncomingActiveCallScreenContainer(extra: VoIPP2PIncomingExtra) {
        Timber.d("Default method")
    }

    fun replaceVoIPP2PIncomingActiveCallScreen(extra: VoIPP2PIncomingExtra) {
        Timber.d("Default method")
    }

    fun startVoIPP2POutgoingActiveCall(extra: VoIPP2POutgoingExtra) {
        Timber.d("Default method")
    }

    fun startVoIPP2POutgoingActiveCallContainer(extra: VoIPP2POutgoingExtra) {
        Timber.d("Default method")
    }

    fun startVoIPGroupStartCall(extra: VoIPGroupStartExtra) {
        Timber.d("Default method")
    }

    fun startVoIPGroupStartActiveCallContainer(extra: VoIPGroupStartExtra) {
        Timber.d("Default method")
    }

    fun startVoIPGroupJoinActiveCall(extra: VoIPGroupJoinExtra) {
        Timber.d("Default method")
    }

    fun startVoIPGroupJoinActiveCallContainer(extra: VoIPGroupJoinExtra) {
        Timber.d("Default method")
    }

    /**
     * Entry points reached from a notification take their own extra type instead of the
     * incoming-call one.
     */
    fun startVoIPP2PNotificationIncomingCallScreen(extra: VoIPP2PNotificationExtra) {
        Timber.d("Default method")
    }

    fun replaceVoIPP2PNotificationIncomingActiveCallScreen(extra: VoIPP2PNotificationExtra) {
        Timber.d("Default method")
    }

    fun startVoIPP2PIncomingNotificationActiveCall(extra: VoIPP2PNotificationExtra) {
        Timber.d("Default method")
    }

    /**
     * Takes no arguments; the default opens nothing.
     */
    fun openRateCallQuality() {
        Timber.d("Default method")
    }
}
