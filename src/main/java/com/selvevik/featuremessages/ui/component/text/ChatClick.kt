/*
 * A VmAction that carries the chat id of a click.
 */
package com.selvevik.featuremessages.ui.component.text

data class ChatClick(
    val chatId: Long
) : VmAction()
