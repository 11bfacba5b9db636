/*
 * States the incoming peer-to-peer call screen renders: one carries the call UI model to join, the
 * other an updated metadata UI model for the current call.
 */
package com.selvevik.featurevoip.presentation.p2p.incoming

import com.selvevik.core.base.BaseState
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PCallMetadataUIModel
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PCallUIModel

sealed class VoIPP2PCallState : BaseState() {
    data class JoinVoIPCall(
        val voIPP2PCall: VoIPP2PCallUIModel
    ) : VoIPP2PCallState()

    data class UpdateVoIPCallMetadata(
        val metadataUiModel: VoIPP2PCallMetadataUIModel
    ) : VoIPP2PCallState()
}
