/*
 * Sealed hierarchy of actions, so a when over them can be exhaustive; only UpdateMetadata carries
 * data.
 */
package com.selvevik.featurevoip.presentation.group.join

import com.selvevik.core.base.BaseAction
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallParticipantDataModel

sealed class VmAction : BaseAction() {

    class UpdateMetadata(val metadata: List<VoIPGroupCallParticipantDataModel>) : VmAction()
    /**
     * Singleton objects, since these commands carry no arguments.
     */
    object LeaveVoIPGroupCall : VmAction()
    object MuteVoIPGroupCall : VmAction()
    object HideVoIPGroupCall : VmAction()

}
