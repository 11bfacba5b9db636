package com.selvevik.featuremessages.presentation

import com.selvevik.featuremessages.presentation.model.mention.SearchChannelMentionUiModel

// Decides whether the channel mention delegate handles the given item.
object MessagesFragmentSearchChannelMentionDelegateInlinedAdapterDelegateLayoutContainerClosure :
        (Any?, List<Any>, Int) -> Boolean {

    /**
     * Only the item's type is checked, so the list and position are ignored and a null item is
     * never handled here.
     */
    override fun invoke(it: Any?, items: List<Any>, position: Int): Boolean = it is SearchChannelMentionUiModel
}
