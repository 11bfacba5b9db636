/*
 * A VmAction that carries the chat id of a preview click.
 */
package com.selvevik.featuremessages.ui.component.text

data class ChatPreviewClick(
    val chatId: Long
) : VmAction()
