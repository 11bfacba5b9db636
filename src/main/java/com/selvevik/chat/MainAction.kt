/*
 * Closed set of actions the main screen can receive; the sealed base lets a when over them cover
 * every case.
 */
package com.selvevik.chat

import com.selvevik.core.base.BaseAction
import com.selvevik.shareui.IntentId
import com.selvevik.shareui.UniqCounterId

sealed class MainAction : BaseAction() {

    data class StartFragment(val intentId: IntentId? = null) : MainAction()
    data class OpenSignInViaLink(val inviteCode: String) : MainAction()
    object OpenChats : MainAction()
    data class OpenChat(val uniqCounterId: UniqCounterId) : MainAction()
}
