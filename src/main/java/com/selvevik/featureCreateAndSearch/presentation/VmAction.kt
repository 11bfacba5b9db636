/*
 * Actions that hold handles; each subclass selects one branch there.
 */
package com.selvevik.featureCreateAndSearch.presentation

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

    data class Search(val query: String) : VmAction()

    object SearchClosed : VmAction()

    object OpenFlowNewChannel : VmAction()

    object ClearRecentlyFound : VmAction()

    /**
     * Resolved to a joined counter id before the chat opens.
     */
    data class OpenChannel(val channelId: Long) : VmAction()

    data class OpenChatWithUser(val userId: Long) : VmAction()
}
