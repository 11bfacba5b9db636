package com.selvevik.featurevoip.presentation.incoming.p2p

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featurevoip.VoIPIncomingExtra
import com.selvevik.featurevoip.presentation.mapper.UiMapper
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import toothpick.InjectConstructor

@InjectConstructor
class VoIPP2PIncomingCallViewModel constructor(
    @VoIPIncomingExtra val extra: VoIPP2PIncomingExtra,
    uiMapper: UiMapper
) : BaseViewModel<VmAction, VmState>() {

    /**
     * The caller state is set once at creation, so observers get it on subscribe.
     */
    init {
        updateState(VmState.IncomingInitiatorUser(uiMapper.toVoIPP2PIncomingUIModel(extra)))
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.StartVoIPCall -> {
                // Replacing the screen means back cannot return to this incoming screen.
                router.voIPRouter.replaceVoIPP2PIncomingActiveCallScreen(extra)
            }
            is VmAction.LeaveVoIPCall -> {
                router.voIPRouter.sendVoIPP2PLeaveAction()
            }
            is VmAction.CheckVoIPCallPermission -> {
                action.permission.requestPermVoIP {
                    // Only a denied permission leaves the call; a grant leaves the screen as it
                    // is.
                    if (!it) {
                        router.voIPRouter.sendVoIPP2PLeaveAction()
                    }
                }
            }
        }
    }
}
