/*
 * Item check for the channel mention delegate. It matches only items that are
 * ChannelMentionUiModel instances, whatever the list or position.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.featuremessages.presentation.model.mention.ChannelMentionUiModel

object MessagesFragmentChannelMentionDelegateInlinedAdapterDelegateLayoutContainerClosure : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is ChannelMentionUiModel
    }
}
