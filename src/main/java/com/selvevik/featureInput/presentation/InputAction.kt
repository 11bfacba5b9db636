package com.selvevik.featureInput.presentation

import com.selvevik.core.base.BaseAction
import com.selvevik.core.permissions.IAppPermissions
import com.selvevik.shareui.dialog.bottom.SelectableItem

/**
 * Every intent the input panel can dispatch, as one sealed hierarchy so a when over it must cover
 * every case. Payload-free actions are objects, so one instance is shared and compared by
 * identity. Actions with data are data classes, so two dispatches carrying equal values are equal.
 * ShowAttachments carries the chat id and a parent scope string with it, so the attachment sheet
 * gets its context from the action itself.
 */
sealed class InputAction : BaseAction() {
    /**
     * Show emoji panel
     */
    object ShowEmoji : InputAction()

    /**
     * Close emoji panel
     */
    object CloseEmoji : InputAction()

    /**
     * Show chat info
     */
    object ShowChatInfo : InputAction()



    /**
     * Send typing status
     */
    data class SendTyping(val typingMessage: String) : InputAction()

    /**
     * Show attachment options
     */
    data class ShowAttachments(
        val hasCamera: Boolean,
        val items: MutableList<SelectableItem>,
        val permission: IAppPermissions,
        val parentScope: String,
        val chatId: Long,
    ) : InputAction()

    /**
     * Keyboard height changed
     */
    data class KeyboardHeightChange(val height: Int?) : InputAction()

    /**
     * Send message to chat
     */
    data class SendMessage(val message: String) : InputAction()

    /**
     * Add image taken with the camera
     */
    data class AddImageFromCamera(val chatId: Long, val mediaPath: String) : InputAction()

    /**
     * Handling text change in message input
     */
    data class MessageParser(val text: String, val cursorPosition: Int) : InputAction()


    /**
     * Cancel edit message
     */
    object EditCancel : InputAction()


    /**
     * Cancel reply to message
     */
    data class ReplyCancel(val message: String) : InputAction()

    /**
     * Save message as draft
     */
    data class SaveDraft(val text: String) : InputAction()

    /**
     * Delete draft
     */
    object DeleteDraft : InputAction()

    /**
     * Load uploadable media
     */
    data class LoadUploadableItems(val chatId: Long) : InputAction()

    /**
     * Remove uploadable item
     */
    data class RemoveUploadableItem(val internalId: Long) : InputAction()

    /**
     * Remove link preview
     */
    data class RemoveLinkPreview(val url: String, val text: String) : InputAction()
}
