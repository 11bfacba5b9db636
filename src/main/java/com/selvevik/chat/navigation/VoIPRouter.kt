/*
 * Routes VoIP actions in two ways: call-control actions start a call session service with an
 * intent built by that service's factory methods, and screen changes go through the shared
 * router's navigation methods. Each session intent is built and started with the context that
 * doOnContext hands to its lambda. Container screens are opened with newChain, inner call screens
 * with navigateTo, and replacements with replaceScreen.
 */
package com.selvevik.chat.navigation

import com.selvevik.chat.Screens.VoIP
import com.selvevik.core.navigation.CommonRouter
import com.selvevik.core.navigation.NavigationMethods
import com.selvevik.core.navigation.routers.voip.VoIPNavigator
import com.selvevik.featurevoip.session.VoIPGroupCallSessionService
import com.selvevik.featurevoip.session.VoIPP2PCallSessionService
import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra

/**
 * Kotlin delegation forwards every NavigationMethods call (doOnContext, newChain, navigateTo,
 * replaceScreen) to commonRouter, so any navigation state lives there rather than here.
 */
class VoIPRouter(private val commonRouter: CommonRouter) : VoIPNavigator,
	NavigationMethods by commonRouter {

	override fun sendVoIPGroupMuteActionByCallId(callId: Long) {
		// The startService call runs only inside the doOnContext lambda, because a context is
		// needed both to build the intent and to start the service.
		doOnContext {
			it.startService(
				VoIPGroupCallSessionService.getMuteVoIPGroupSessionByCallId(it, callId)
			)
		}
	}

	/**
	 * Same mute action as the call-id variant, but the group call is identified by its chat id.
	 */
	override fun sendVoIPGroupMuteActionByChatId(chatId: Long) {
		doOnContext {
			it.startService(
				VoIPGroupCallSessionService.getMuteVoIPGroupSessionByChatId(it, chatId)
			)
		}
	}

	override fun sendVoIPGroupLeaveActionByCallId(callId: Long) {
		doOnContext {
			it.startService(
				VoIPGroupCallSessionService.getLeaveVoIPGroupSessionByCallId(it, callId)
			)
		}
	}

	override fun sendVoIPGroupLeaveActionByChatId(chatId: Long) {
		doOnContext {
			it.startService(
				VoIPGroupCallSessionService.getLeaveVoIPGroupSessionByChatId(it, chatId)
			)
		}
	}

	/**
	 * Unlike mute and leave, hide carries no call or chat id.
	 */
	override fun sendVoIPGroupHideAction() {
		doOnContext {
			it.startService(
				VoIPGroupCallSessionService.getHideVoIPGroupSession(it)
			)
		}
	}

	/**
	 * Uses the P2P session service's stop intent, not the group service.
	 */
	override fun sendVoIPP2PLeaveAction() {
		doOnContext {
			it.startService(
				VoIPP2PCallSessionService.getStopVoIPP2PSession(it)
			)
		}
	}

	/**
	 * Replaces the current screen rather than stacking the rating screen on top of it.
	 */
	override fun openRateCallQuality() {
		replaceScreen(VoIP.RateCallQuality)
	}

	override fun startVoIPP2PIncomingCallContainer(extra: VoIPP2PIncomingExtra) {
		// newChain opens the container, while startVoIPP2PIncomingCallScreen pushes the inner
		// screen with navigateTo.
		newChain(VoIP.StartVoIPP2PIncomingCallContainer(extra))
	}

	override fun startVoIPP2PIncomingCallScreen(extra: VoIPP2PIncomingExtra) {
		navigateTo(VoIP.StartVoIPP2PIncomingCall(extra))
	}

	override fun replaceVoIPP2PIncomingActiveCallScreen(extra: VoIPP2PIncomingExtra) {
		replaceScreen(VoIP.StartVoIPP2PIncomingActiveCall(extra))
	}

	override fun startVoIPP2PIncomingNotificationActiveCall(extra: VoIPP2PNotificationExtra) {
		navigateTo(VoIP.StartVoIPP2PIncomingNotificationActiveCall(extra))
	}

	/**
	 * Opens the same screen type as startVoIPP2PIncomingNotificationActiveCall, but replaces the
	 * current screen instead of pushing.
	 */
	override fun replaceVoIPP2PNotificationIncomingActiveCallScreen(extra: VoIPP2PNotificationExtra) {
		replaceScreen(VoIP.StartVoIPP2PIncomingNotificationActiveCall(extra))
	}

	override fun startVoIPP2PNotificationIncomingCallScreen(extra: VoIPP2PNotificationExtra) {
		navigateTo(VoIP.StartVoIPP2PIncomingNotificationCall(extra))
	}

	override fun joinVoIPP2PIncomingActiveCallScreenContainer(extra: VoIPP2PIncomingExtra) {
		newChain(VoIP.JoinVoIPP2PIncomingCallContainer(extra))
	}

	override fun joinVoIPP2PIncomingActiveCallScreen(extra: VoIPP2PIncomingExtra) {
		navigateTo(VoIP.JoinVoIPP2PIncomingCall(extra))
	}

	override fun startVoIPP2POutgoingActiveCallContainer(extra: VoIPP2POutgoingExtra) {
		newChain(VoIP.StartVoIPP2POutgoingActiveCallContainer(extra))
	}

	override fun startVoIPP2POutgoingActiveCall(extra: VoIPP2POutgoingExtra) {
		navigateTo(VoIP.StartVoIPP2POutgoingActiveCall(extra))
	}

	/**
	 * Group start and group join each pair a newChain container method with a navigateTo screen
	 * method, like the P2P flows.
	 */
	override fun startVoIPGroupStartActiveCallContainer(extra: VoIPGroupStartExtra) {
		newChain(VoIP.StartVoIPGroupStartCallContainer(extra))
	}

	override fun startVoIPGroupStartCall(extra: VoIPGroupStartExtra) {
		navigateTo(VoIP.StartVoIPGroupStartCall(extra))
	}

	override fun startVoIPGroupJoinActiveCallContainer(extra: VoIPGroupJoinExtra) {
		newChain(VoIP.StartVoIPGroupJoinActiveCallContainer(extra))
	}

	override fun startVoIPGroupJoinActiveCall(extra: VoIPGroupJoinExtra) {
		navigateTo(VoIP.StartVoIPGroupJoinActiveCall(extra))
	}
}
