/*
 * Forwards a channel chosen in the messages feature to the input feature: OutSelectChannel becomes
 * SelectChannelMention with the same channelId and channelValue, unchanged.
 */
package com.selvevik.featurechatinfo

import com.selvevik.core.transformer.BaseMapper
import com.selvevik.featureInput.presentation.InputExternalAction
import com.selvevik.featuremessages.presentation.OutChannelExternalAction
import toothpick.InjectConstructor

@InjectConstructor
class ChannelMentionToInputMapper :
    BaseMapper<OutChannelExternalAction, InputExternalAction>() {
    /**
     * This when is an expression with no else branch, so every OutChannelExternalAction subtype
     * needs a branch here.
     */
    override fun invoke(action: OutChannelExternalAction): InputExternalAction = when (action) {
        is OutChannelExternalAction.OutSelectChannel ->
            InputExternalAction.SelectChannelMention(
                action.channelId,
                action.channelValue
            )
    }
}
