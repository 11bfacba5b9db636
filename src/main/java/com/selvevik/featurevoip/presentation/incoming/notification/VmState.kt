/*
 * Holds the single state the incoming-call screen renders, which is the caller mapped to a UI
 * model.
 */
package com.selvevik.featurevoip.presentation.incoming.notification

import com.selvevik.core.base.BaseState
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PUserUIModel

sealed class VmState : BaseState() {
	data class IncomingInitiatorUser(val initiatorUser: VoIPP2PUserUIModel) : VmState()
}
