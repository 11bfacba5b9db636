/*
 * Sealed hierarchy of states, each a data class, so equality follows its payload.
 */
package com.selvevik.featurevoip.presentation.group.join

import com.selvevik.core.base.BaseState
import com.selvevik.featurevoip.presentation.model.group.VoIPGroupJoinCallUIModel
import com.selvevik.shareui.adapter.DisplayableItem

sealed class VmState : BaseState() {

    data class JoinVoIPGroupCall(val voIPGroupJoinCall: VoIPGroupJoinCallUIModel) : VmState()
    /**
     * Metadata here is already DisplayableItem list items, unlike the participant data models in
     * UpdateMetadata.
     */
    data class UpdateMetadataGroupCall(val metadata: List<DisplayableItem>) : VmState()

}
