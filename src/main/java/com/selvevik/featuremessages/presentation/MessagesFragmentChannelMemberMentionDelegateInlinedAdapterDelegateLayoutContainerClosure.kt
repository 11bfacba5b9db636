/*
 * Item check for the member mention delegate. It matches any item that is a
 * ChannelMemberMentionUiModel and ignores the list and position; a null item never matches.
 */
package com.selvevik.featuremessages.presentation

import com.selvevik.featuremessages.presentation.model.mention.ChannelMemberMentionUiModel

object MessagesFragmentChannelMemberMentionDelegateInlinedAdapterDelegateLayoutContainerClosure : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        return item is ChannelMemberMentionUiModel
    }
}
