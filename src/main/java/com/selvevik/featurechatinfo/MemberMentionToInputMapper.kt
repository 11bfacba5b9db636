/*
 * Forwards a member chosen in the mention list to the input feature as SelectMention, passing
 * mentionId and mentionValue unchanged. The expression when must cover every
 * OutMentionExternalAction subtype.
 */
package com.selvevik.featurechatinfo

import com.selvevik.core.transformer.BaseMapper
import com.selvevik.featureInput.presentation.InputExternalAction
import com.selvevik.featuremessages.presentation.OutMentionExternalAction
import toothpick.InjectConstructor

@InjectConstructor
class MemberMentionToInputMapper :
    BaseMapper<OutMentionExternalAction, InputExternalAction>() {
    override fun invoke(action: OutMentionExternalAction): InputExternalAction = when (action) {
        is OutMentionExternalAction.OutSelectMention ->
            InputExternalAction.SelectMention(action.mentionId, action.mentionValue)
    }
}
