/*
 * Dialog state: the chats matching the search, and whether a chat is chosen.
 */
package com.selvevik.featureshare.presentation.channel

import com.selvevik.core.base.BaseState
import com.selvevik.featureshare.presentation.model.ChatUiModel

data class VmState(
    val chats: List<ChatUiModel>,
    val selected: Boolean
) : BaseState()
