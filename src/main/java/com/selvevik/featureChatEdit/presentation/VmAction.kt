/*
 * Sealed set of inputs for the chat edit screen: validation and focus actions carry the current
 * text, while the chat-type choices and the update request carry no data.
 */
package com.selvevik.featureChatEdit.presentation

import com.selvevik.core.base.BaseAction

/**
 * Action
 */
sealed class VmAction : BaseAction() {
    data class ValidateChatName(val name: String) : VmAction()

    data class ValidateChatDescription(val description: String) : VmAction()

    data class ValidatePublicChatLink(val link: String) : VmAction()

    object SelectPublicChat : VmAction()

    object SelectPrivateChat : VmAction()

    /**
     * Pairs the field's current text with its focus flag, so one action reports both.
     */
    data class FocusChatName(val name: String, val focused: Boolean): VmAction()

    data class FocusChatDescription(val description: String, val focused: Boolean): VmAction()

    data class FocusPublicChatLink(val link: String, val focused: Boolean): VmAction()

    object UpdateChat : VmAction()
}
