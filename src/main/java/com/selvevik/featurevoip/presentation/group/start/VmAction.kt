/*
 * Closed set of BaseAction subtypes; only UpdateMetadata carries data, a list of participant
 * models.
 */
package com.selvevik.featurevoip.presentation.group.start

import com.selvevik.core.base.BaseAction
import com.selvevik.featurevoip.data.group.model.VoIPGroupCallParticipantDataModel

sealed class VmAction : BaseAction() {

    class UpdateMetadata(val metadata: List<VoIPGroupCallParticipantDataModel>) : VmAction()

    /**
     * Declared as an object, so every use shares one instance.
     */
    object LeaveVoIPGroupCall : VmAction()

    object MuteVoIPGroupCall : VmAction()

    object HideVoIPGroupCall : VmAction()
}
