/*
 * Actions ForwardViewModel handles: loading chats, searching them by query, and forwarding
 * messages to a target group.
 */
package com.selvevik.featureForward.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.shareui.UniqCounterId

sealed class VmAction : BaseAction() {

    object LoadChats : VmAction()

    data class Search(val query: String) : VmAction()

    data class ForwardMessages(val uniqCounterId: UniqCounterId, val groupId: Long?) : VmAction()

}
