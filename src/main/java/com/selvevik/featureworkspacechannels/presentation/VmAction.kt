/*
 * Sealed set of actions for loading, searching, creating and opening channels, so handlers can
 * match them exhaustively.
 */
package com.selvevik.featureworkspacechannels.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

	object LoadChannels : VmAction()
	object OpenFlowNewChannel : VmAction()

	data class Search(val query: String) : VmAction()
	data class OpenChannel(val groupId: Long) : VmAction()
}
