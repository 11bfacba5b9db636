/*
 * Declares the two states the outgoing peer-to-peer call screen can be given: starting a call in a
 * chat, and refreshing its metadata.
 */
package com.selvevik.featurevoip.presentation.p2p.outgoing

import com.selvevik.core.base.BaseState
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PCallMetadataUIModel
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PCallUIModel

sealed class VmState : BaseState() {
    data class StartVoIPCall(val chatId: Long, val voIPP2PCallUIModel: VoIPP2PCallUIModel) : VmState()
    /**
     * Holds metadata already mapped for the UI, unlike the data model carried by the action.
     */
    data class UpdateVoIPCallMetadata(val metadataUiModel: VoIPP2PCallMetadataUIModel) : VmState()
}
