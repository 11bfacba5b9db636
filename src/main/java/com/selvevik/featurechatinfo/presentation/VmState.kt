/*
 * Screen states for chat info: either a full UI model to render, or one of three data-free markers
 * for call binding and read status.
 */
package com.selvevik.featurechatinfo.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featurechatinfo.presentation.model.ChatInfoUiModel

internal sealed class VmState : BaseState() {
    data class ChatInfo(val model: ChatInfoUiModel) : VmState()
    object ChatInfoBindVoIPP2PCall : VmState()
    object ChatInfoBindVoIPGroupCall : VmState()
    object ChatInfoReadStatus : VmState()
}
