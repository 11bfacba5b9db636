/*
 * Closed set of BaseState subtypes, each a data class wrapping one value.
 */
package com.selvevik.featurevoip.presentation.group.start

import com.selvevik.core.base.BaseState
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupStartCallUIModel
import com.selvevik.shareui.adapter.DisplayableItem

sealed class VmState : BaseState() {

    data class StartVoIPGroupCall(
        val voIPGroupStartCall: VoIPGroupStartCallUIModel
    ) : VmState()

    /**
     * Holds entries typed as DisplayableItem rather than the participant data models
     * UpdateMetadata carries; data-class equality compares the list contents.
     */
    data class UpdateMetadataGroupCall(val metadata: List<DisplayableItem>) : VmState()
}
