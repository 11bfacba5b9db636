/*
 * An action pairing a user id with a chat id, typed as a VmAction.
 */
package com.selvevik.featuremessages.ui.component.text

data class UserClick(val userId: Long, val chatId: Long): VmAction()
