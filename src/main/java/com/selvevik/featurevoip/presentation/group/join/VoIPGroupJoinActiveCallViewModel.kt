/*
 * Holds the state of the join-active-call screen. On creation, the injected extra is mapped to the
 * first call state. Then hold turns each user action either into a router message keyed by the
 * extra's call id or into a new metadata state for the connected user.
 */
package com.selvevik.featurevoip.presentation.group.join

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featurevoip.VoIPGroupJoin
import com.selvevik.featurevoip.presentation.mapper.UiMapper
import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra
import toothpick.InjectConstructor

@InjectConstructor
class VoIPGroupJoinActiveCallViewModel(
    @VoIPGroupJoin val extra: VoIPGroupJoinExtra,
    private val uiMapper: UiMapper
) : BaseViewModel<VmAction, VmState>() {

    /**
     * The screen's microphone mute flag, kept here so a recreated fragment shows it again.
     */
    var isMicrophoneMuted = false

    init {
        updateState(VmState.JoinVoIPGroupCall(uiMapper.toVoIPGroupCallUIModel(extra)))
    }

    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.HideVoIPGroupCall -> {
                router.voIPRouter.sendVoIPGroupHideAction()
            }
            is VmAction.LeaveVoIPGroupCall -> {
                router.voIPRouter.sendVoIPGroupLeaveActionByCallId(extra.callId)
            }
            is VmAction.MuteVoIPGroupCall -> {
                router.voIPRouter.sendVoIPGroupMuteActionByCallId(extra.callId)
            }
            is VmAction.UpdateMetadata -> {
                // Metadata updates always rebuild the model for the extra's connected user,
                // pairing it with the new metadata from the action.
                val connectedUser = extra.connectedUser
                updateState(
                    VmState.UpdateMetadataGroupCall(
                        uiMapper.toVoIPGroupUserUIModel(connectedUser, action.metadata)))
            }
        }
    }
}
