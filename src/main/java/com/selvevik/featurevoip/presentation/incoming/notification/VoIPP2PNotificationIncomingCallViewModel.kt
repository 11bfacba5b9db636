/*
 * Drives the incoming-call screen: at construction it maps the notification extra into the caller
 * state, then turns each action into a decline or a screen change.
 */
package com.selvevik.featurevoip.presentation.incoming.notification

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featurevoip.VoIPNotificationExtra
import com.selvevik.featurevoip.presentation.mapper.UiMapper
import com.selvevik.featurevoip.session.VoIPP2PDeclineCallSession
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra
import timber.log.Timber
import toothpick.InjectConstructor

@InjectConstructor
class VoIPP2PNotificationIncomingCallViewModel(
	@VoIPNotificationExtra val extra: VoIPP2PNotificationExtra,
	private val declineCall: VoIPP2PDeclineCallSession,
	uiMapper: UiMapper
) : BaseViewModel<VmAction, VmState>() {

	init {
		Timber.d("voip:[P2P] <NOTIFICATION> incoming $extra")
		updateState(VmState.IncomingInitiatorUser(uiMapper.toVoIPP2PIncomingUIModel(extra)))
	}

	override fun hold(action: VmAction) {
		when (action) {
			is VmAction.CheckVoIPCallPermission -> {
				// Only a denial acts here, declining the call and closing the chain; a grant
				// leaves the screen waiting for the user.
				action.permission.requestPermVoIP { granted ->
					if (!granted) {
						declineCall.cancel(extra)
						router.finishChain()
					}
				}
			}
			// Answering replaces this screen with the active-call screen for the same extra.
			VmAction.StartVoIPCall -> router.voIPRouter.replaceVoIPP2PNotificationIncomingActiveCallScreen(extra)
			VmAction.LeaveVoIPCall -> {
				declineCall.cancel(extra)
				router.finishChain()
			}
		}
	}
}
