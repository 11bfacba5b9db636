/*
 * Sealed set of VmAction events built on BaseAction. They cover loading, opening settings,
 * accounts, create-and-search, a chat or its options, resending the notification token, and
 * starting or closing VoIP calls.
 */
package com.selvevik.featurechats.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.shareui.UniqCounterId
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra

internal sealed class VmAction : BaseAction() {
    object LoadVm : VmAction()
    object LoadCurrentAccount : VmAction()
    object OpenSettings : VmAction()
    object OpenAccounts : VmAction()
    object OpenCreateAndSearch : VmAction()
    object ResendNotificationToken : VmAction()
    /**
     * pos defaults to null, so a chat can be opened without giving a position.
     */
    data class OpenChat(val uniqCounterId: UniqCounterId, val pos: Long? = null) : VmAction()
    /**
     * canonicalName is nullable, so a close can be sent without a name.
     */
    data class CloseVoIPCall(val canonicalName: String?) : VmAction()

    data class StartVoIPP2PIncomingCall(val extra: VoIPP2PIncomingExtra) : VmAction()
    data class StartVoIPGroupCall(val extra: VoIPGroupStartExtra) : VmAction()
    data class OpenChatOptions(val chatId: Long, val pinned: Boolean) : VmAction()
}
