/*
 * Outputs of the sessions ViewModel: progress toggles, a rendered list, a reload signal after a
 * reset, or an error.
 */
package com.selvevik.featureSettingsSessions.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureSettingsSessions.presentation.model.SessionsUiModel

sealed class VmState : BaseState() {

    object ShowProgress : VmState()

    object HideProgress : VmState()

    object ReloadSessions : VmState()

    data class RenderSessions(val models: SessionsUiModel) : VmState()

    /**
     * res carries the failing use case's titleId string resource.
     */
    data class Error(val res: Int) : VmState()
}
