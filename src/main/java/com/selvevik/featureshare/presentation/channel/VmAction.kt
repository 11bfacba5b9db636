/*
 * Lists the user actions the share dialog passes to ShareChannelDialogViewModel.hold, where each
 * subclass has its own branch.
 */
package com.selvevik.featureshare.presentation.channel

import com.selvevik.core.base.BaseAction
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId

sealed class VmAction : BaseAction() {
    object Close : VmAction()
    data class SelectChat(val uniq: UniqCounterId) : VmAction()
    data class Share(val shareId: IntentId.ShareId) : VmAction()
    data class FindChat(val search: String) : VmAction()
}
