/*
 * Defines outgoing message actions: hiding the keyboard as a data-free object, or an edit or
 * reply, each carrying a MessageActionData.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.core.base.BaseExternalAction
import com.selvevik.featuremessages.data.MessageActionData

sealed class OutMessageExternalAction : BaseExternalAction() {
    object HideKeyboard : OutMessageExternalAction()
    data class Edit(
        val edit: MessageActionData
    ) : OutMessageExternalAction()

    data class Reply(
        val reply: MessageActionData
    ) : OutMessageExternalAction()
}
