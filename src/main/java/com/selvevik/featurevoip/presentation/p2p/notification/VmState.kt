/*
 * Sealed set of three states that carry UI data: a join state with the call UI model, a metadata
 * update with its UI model, and a status update holding string resources.
 */
package com.selvevik.featurevoip.presentation.p2p.notification

import com.selvevik.core.base.BaseState
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PCallMetadataUIModel
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PCallUIModel
import com.selvevik.shareui.StringResources

sealed class VmState : BaseState() {
    data class JoinP2PVoIPCall(val voIPP2PCallUIModel: VoIPP2PCallUIModel) : VmState()
    data class UpdateVoIPCallMetadata(val metadataUiModel: VoIPP2PCallMetadataUIModel) : VmState()
    data class UpdateVoIPCallStatus(val resources: StringResources) : VmState()
}
