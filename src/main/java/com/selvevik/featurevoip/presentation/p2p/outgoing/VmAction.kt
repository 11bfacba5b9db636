/*
 * Declares the single action for the outgoing peer-to-peer call screen, carrying raw data-layer
 * call metadata.
 */
package com.selvevik.featurevoip.presentation.p2p.outgoing

import com.selvevik.core.base.BaseAction
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel

sealed class VmAction : BaseAction() {

    data class UpdateMetadata(val metadata: VoIPP2PMetadataDataModel) : VmAction()

}
