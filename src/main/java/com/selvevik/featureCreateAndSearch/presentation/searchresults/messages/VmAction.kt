/*
 * Declares a single action carrying a message id, group id and message position, used to show that
 * message in a chat.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.messages

import com.selvevik.core.base.BaseAction

sealed class VmAction : BaseAction() {

    data class ShowMessageInChat(
        val messageId: Long,
        val groupId: Long,
        val messagePosition: Long
    ) : VmAction()

}
