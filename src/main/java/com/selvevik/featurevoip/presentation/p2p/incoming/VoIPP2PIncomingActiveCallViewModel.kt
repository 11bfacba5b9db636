/*
 * Holds the state for the incoming active call screen. It starts in a join state mapped from the
 * injected incoming extra. Each metadata update action then becomes a metadata state through the
 * same UI mapper.
 */
package com.selvevik.featurevoip.presentation.p2p.incoming

import com.selvevik.core.base.BaseViewModel
import com.selvevik.featurevoip.VoIPIncomingExtra
import com.selvevik.featurevoip.presentation.mapper.UiMapper
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra
import toothpick.InjectConstructor

@InjectConstructor
class VoIPP2PIncomingActiveCallViewModel(
    @VoIPIncomingExtra val extra: VoIPP2PIncomingExtra,
    private val uiMapper: UiMapper,
) : BaseViewModel<VoIPP2PCallAction, VoIPP2PCallState>() {

    /**
     * The screen's microphone mute flag, kept here so a recreated fragment shows it again.
     */
    var isMicrophoneMuted = false

    init {
        updateState(VoIPP2PCallState.JoinVoIPCall(uiMapper.toVoIPP2PUIModel(extra)))
    }

    /**
     * Any other action type is ignored, and updateState is not called.
     */
    override fun hold(action: VoIPP2PCallAction) {
        if (action is VoIPP2PCallAction.UpdateMetadata)
        updateState(VoIPP2PCallState.UpdateVoIPCallMetadata(uiMapper.toVoIPP2PMetadataUIModel(action.metadata)))
    }
}
