/*
 * Inputs that the sessions screen passes to the ViewModel's hold method.
 */
package com.selvevik.featureSettingsSessions.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

    object LoadSessions : VmAction()

    data class SelectSession(val sessionId: Long) : VmAction()

    object ResetAllSessions : VmAction()
}
