/*
 * Actions the incoming peer-to-peer call screen receives; the one case carries a newly received
 * metadata data model.
 */
package com.selvevik.featurevoip.presentation.p2p.incoming

import com.selvevik.core.base.BaseAction
import com.selvevik.featurevoip.data.p2p.model.VoIPP2PMetadataDataModel

sealed class VoIPP2PCallAction : BaseAction() {
    data class UpdateMetadata(
        val metadata: VoIPP2PMetadataDataModel
    ) : VoIPP2PCallAction()
}
