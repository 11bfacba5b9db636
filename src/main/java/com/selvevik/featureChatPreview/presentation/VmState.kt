/*
 * States the chat preview view model publishes. ChatPreviewData comes from a successful load,
 * Error carries a use-case error title, and Message carries the confirmation text after a delete
 * or leave.
 */
package com.selvevik.featureChatPreview.presentation

import com.selvevik.core.base.BaseState
import com.selvevik.featureChatPreview.presentation.model.ChatImageUiModel
import com.selvevik.featureChatPreview.presentation.model.ChatUiModel
import com.selvevik.shareui.StringResources

sealed class VmState : BaseState() {
    data class ChatPreviewData(val image: ChatImageUiModel, val chat: ChatUiModel) : VmState()
    data class Error(val error: StringResources) : VmState()
    data class Message(val message: StringResources) : VmState()
}
