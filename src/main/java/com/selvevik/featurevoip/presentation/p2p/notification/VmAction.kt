/*
 * Sealed set of two singleton actions: mute the call and close it.
 */
package com.selvevik.featurevoip.presentation.p2p.notification

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {
    object VoIPMuteCall : VmAction()
    object VoIPCloseCall : VmAction()
}
