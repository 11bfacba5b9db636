package com.selvevik.featurevoip.presentation.incoming.p2p

import com.selvevik.core.base.BaseState
import com.selvevik.featurevoip.presentation.model.p2p.VoIPP2PUserUIModel

/**
 * Only one state exists: the caller shown on the incoming screen.
 */
sealed class VmState : BaseState() {
    data class IncomingInitiatorUser(val initiatorUser: VoIPP2PUserUIModel) : VmState()
}
