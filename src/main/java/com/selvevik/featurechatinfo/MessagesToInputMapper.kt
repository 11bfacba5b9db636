/*
 * Converts the messages list's single Extra action into an input ExtraMessage carrying the same
 * message; the when has no else, so a new OutMessagesExternalAction subtype must be mapped here
 * before the code compiles.
 */
package com.selvevik.featurechatinfo

import com.selvevik.core.transformer.BaseMapper
import com.selvevik.featureInput.presentation.InputExternalAction
import com.selvevik.featuremessages.presentation.OutMessagesExternalAction

import toothpick.InjectConstructor

@InjectConstructor
class MessagesToInputMapper : BaseMapper<OutMessagesExternalAction, InputExternalAction>() {
    override fun invoke(action: OutMessagesExternalAction): InputExternalAction {
        return when (action) {
            is OutMessagesExternalAction.Extra -> InputExternalAction.ExtraMessage(action.message)
        }
    }
}
