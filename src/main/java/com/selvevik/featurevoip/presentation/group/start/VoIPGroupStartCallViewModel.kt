/*
 * Backs the group call start screen. On creation it loads the chat's start data and publishes it
 * as StartVoIPGroupCall. After that, mute, leave and hide actions become router commands, and
 * metadata from the session service becomes UpdateMetadataGroupCall, mapped together with
 * extra.connectedUser.
 */
package com.selvevik.featurevoip.presentation.group.start

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featurevoip.VoIPGroupStart
import com.selvevik.featurevoip.domain.group.GetVoIPGroupStartCallDataUseCase
import com.selvevik.featurevoip.presentation.mapper.UiMapper
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra

import toothpick.InjectConstructor

@InjectConstructor
class VoIPGroupStartCallViewModel(
    @VoIPGroupStart val extra: VoIPGroupStartExtra,
    private val uiMapper: UiMapper,
    getVoIPGroupStartCallDataUseCase: GetVoIPGroupStartCallDataUseCase
) : BaseViewModel<VmAction, VmState>(getVoIPGroupStartCallDataUseCase) {

    /**
     * The screen's microphone mute flag, kept here so a recreated fragment shows it again.
     */
    var isMicrophoneMuted = false

    /**
     * Runs once per view model instance, so a recreated fragment gets the state already loaded
     * rather than a new request.
     */
    init {
        // The chat is taken from extra.chatId, the same id the mute and leave actions below route
        // by.
        getVoIPGroupStartCallDataUseCase.execute(GetVoIPGroupStartCallDataUseCase.Request(extra.chatId), {
            updateState(
                VmState.StartVoIPGroupCall(
                    uiMapper.toVoIPGroupStartCallUIModel(it)
                )
            )
        })
    }

    /**
     * Mute and leave target this chat by id, while hide takes no id; action types not listed here
     * do nothing.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.MuteVoIPGroupCall -> router.voIPRouter.sendVoIPGroupMuteActionByChatId(extra.chatId)
            is VmAction.LeaveVoIPGroupCall -> router.voIPRouter.sendVoIPGroupLeaveActionByChatId(extra.chatId)
            is VmAction.HideVoIPGroupCall -> router.voIPRouter.sendVoIPGroupHideAction()
            is VmAction.UpdateMetadata -> updateState(
                VmState.UpdateMetadataGroupCall(
                    uiMapper.toVoIPGroupUserUIModel(
                        extra.connectedUser,
                        action.metadata
                    )
                )
            )
        }
    }
}
