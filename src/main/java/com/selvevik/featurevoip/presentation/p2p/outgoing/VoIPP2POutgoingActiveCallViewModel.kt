/*
 * Holds the state of the outgoing active-call screen. As soon as it is built, it requests the
 * opponent's call data and publishes a start state that pairs the chat id with the mapped UI
 * model. After that it turns metadata actions into metadata states. The same use case is also
 * handed to the base class.
 */
package com.selvevik.featurevoip.presentation.p2p.outgoing

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featurevoip.VoIPOutgoingExtra
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PUserCallDataModel
import com.selvevik.featurevoip.domain.p2p.GetVoIPP2POutgoingUserCallDataUseCase
import com.selvevik.featurevoip.presentation.mapper.UiMapper
import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra
import toothpick.InjectConstructor

@InjectConstructor
class VoIPP2POutgoingActiveCallViewModel constructor(
    @VoIPOutgoingExtra val extra: VoIPP2POutgoingExtra,
    private val uiMapper: UiMapper,
    getVoIPP2POutgoingUserCallDataUseCase: GetVoIPP2POutgoingUserCallDataUseCase,
) : BaseViewModel<VmAction, VmState>(getVoIPP2POutgoingUserCallDataUseCase) {

    /**
     * The screen's microphone mute flag, kept here so a recreated fragment shows it again.
     */
    var isMicrophoneMuted = false

    /**
     * The fetch runs once per view model instance, keyed by extra.opponentId, before any action
     * can arrive. The lambda is the success path that emits StartVoIPCall.
     */
    init {
        getVoIPP2POutgoingUserCallDataUseCase.execute(
            GetVoIPP2POutgoingUserCallDataUseCase.Request(extra.opponentId),
            { voIPUserData: VoIPP2PUserCallDataModel ->
                updateState(
                    VmState.StartVoIPCall(
                        extra.chatId,
                        uiMapper.toVoIPP2PUIModel(voIPUserData)
                    )
                )
            }
        )
    }

    /**
     * UpdateMetadata is the only action; each one is mapped afresh and emitted as a new metadata
     * state.
     */
    override fun hold(action: VmAction) {
        when (action) {
            is VmAction.UpdateMetadata -> {
                updateState(VmState.UpdateVoIPCallMetadata(uiMapper.toVoIPP2PMetadataUIModel(action.metadata)))
            }
        }
    }

}
