/*
 * Sealed set of outcomes for the chat edit screen: a chat model to show, or an error or message
 * given as string resources.
 */
package com.selvevik.featureChatEdit.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureChatEdit.presentation.model.ChatUiModel
import com.selvevik.shareui.StringResources

/**
 * State
 */
sealed class VmState : BaseState() {
    data class ChatModel(val chat: ChatUiModel) : VmState()

    data class Error(val error: StringResources) : VmState()

    data class Message(val message: StringResources) : VmState()
}
